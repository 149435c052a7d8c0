package app.belrito;

public final class DictionaryMatcher {
    public int code;
    public int minLength;
    public byte[] window;
    public int[] table;
    public int bytesSeen;
    public int matchesSeen;

    // Feeds one byte into the rolling 24-bit code and counts a match
    // when the code is found by binary search in the sorted table.
    public final void feedByte(int value) {
        code = (code << 8) + (value & 0xFF) & 0xffffff;
        ++bytesSeen;
        int n = 0;
        if (this.table[32] <= code) {
            n = 32;
        }
        if (this.table[n + 16] <= code) {
            n += 16;
        }
        if (this.table[n + 8] <= code) {
            n += 8;
        }
        if (this.table[n + 4] <= code) {
            n += 4;
        }
        if (this.table[n + 2] <= code) {
            n += 2;
        }
        if (this.table[n + 1] <= code) {
            ++n;
        }
        if (this.table[n] > code) {
            --n;
        }
        int match;
        if (n >= 0 && this.table[n] == code) {
            match = n;
        } else {
            match = -1;
        }
        if (match >= 0) {
            ++matchesSeen;
        }
    }
}
