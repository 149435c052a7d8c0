package app.belrito;

/**
 * Packed list of 32-bit ints, with an optimization:
 * if all values are even and from 0 to 0x1FFFE, write them as uint16 (value / 2).
 */
public final class CompactIntList extends IntListBase {
    public boolean compact;
    public IntArray values;

    public CompactIntList() {
        this.values = IntArray.create();
    }

    public static CompactIntList readValues(StreamReader src, int totalBytes, boolean compact) {
        CompactIntList list = new CompactIntList(0);
        list.values = IntArray.create();
        list.compact = compact;
        if (compact) {
            int count = (int) ((totalBytes & 0xFFFFFFFFL) / 2L);
            for (int i = 0; i < count; i++) {
                // compact form stores uint16 values; values are reconstructed as (v & 0xFFFF) * 2
                list.values.add((src.readUnsignedShort() & 0xFFFF) * 2);
            }
        } else {
            int count = (int) ((totalBytes & 0xFFFFFFFFL) / 4L);
            for (int i = 0; i < count; i++) {
                list.values.add(src.readInt());
            }
        }
        return list;
    }

    public final void checkCompact() {
        int max = 0;
        for (int i = 0; i < this.values.size; i++) {
            if (this.values.get(i) % 2 != 0 || this.values.get(i) < 0) {
                this.compact = false;
                return;
            }
            max = Math.max(max, this.values.get(i));
        }
        this.compact = max <= 0x01FFFE; // ensures v/2 ≤ 0xFFFF after division
    }

    @Override
    public final void writeValues(DataWriter out) {
        for (int i = 0; i < this.values.size; i++) {
            if (this.compact) {
                out.writeShort(this.values.get(i) / 2);
            } else {
                out.writeInt(this.values.get(i));
            }
        }
    }

    public CompactIntList(int unused) {}
}
