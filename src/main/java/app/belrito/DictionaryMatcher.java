package app.belrito;

public final class DictionaryMatcher {
    public int model;
    public int minLength;
    public byte[] window;
    public int[] table;
    public int bytesSeen;
    public int matchesSeen;

    // Feeds one byte into the rolling 24-bit code and counts a match
    // when the code is found by binary search in the sorted table.
    public final void feedByte(int value) {
        model = (model << 8) + (value & 0xFF) & 0xffffff;
        ++bytesSeen;
        int n = 0;
        if (this.table[32] <= model) {
            n = 32;
        }
        if (this.table[n + 16] <= model) {
            n += 16;
        }
        if (this.table[n + 8] <= model) {
            n += 8;
        }
        if (this.table[n + 4] <= model) {
            n += 4;
        }
        if (this.table[n + 2] <= model) {
            n += 2;
        }
        if (this.table[n + 1] <= model) {
            ++n;
        }
        if (this.table[n] > model) {
            --n;
        }
        int n2;
        if (n >= 0 && this.table[n] == model) {
            n2 = n;
        } else {
            n2 = -1;
        }
        if (n2 >= 0) {
            ++matchesSeen;
        }
    }
}
