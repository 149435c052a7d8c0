/*
 * Extends the current sequence while the table knows it. Otherwise it emits the prefix code and
 * starts over from the byte. findSequenceCode probes the table's hash slots.
 */
package app.belrito;

/**
 * Turns raw bytes into variable-width codes written through writer, keeping state across calls so
 * input may arrive in pieces.
 */
public final class LzwEncoder {
    public BitWriter writer;
    public DictionaryTable table;
    public int inputCount;
    public int codeBits;
    public int maxCode;
    public int lastCode;
    public short prevCode;

    /**
     * The last sequence is left unwritten in prevCode, so the next call continues it.
     */
    public final void encode(int offset, int length, byte[] input) {
        short code;

        int end = offset + length;
        while (offset < end) {
            byte b = input[offset];
            offset++;

            // When prevCode is -1, this returns the byte itself, so the first byte never emits.
            code = findSequenceCode(b, this.prevCode);
            if (code != -1) {
                this.prevCode = code;
                continue;
            }

            this.writer.writeBits(this.prevCode, this.codeBits);

            int newSeqCode = this.table.getSequenceCode(this.prevCode, b);
            if (newSeqCode > maxCode) {
                if (this.codeBits == 12) {
                    this.writer.writeBits(this.lastCode, this.codeBits);
                    this.table.reset();
                    this.codeBits = 9;
                } else {
                    this.codeBits++;
                }
                // This is the largest code for the new width; for example, 9 bits gives 510. Past
                // 12 bits the table resets instead.
                maxCode = (1 << codeBits) - 2;
            }

            this.prevCode = (short) (b & 0xFF);
        }
    }

    // Open-addressed lookup of the (prefix code, byte) pair; -1 when absent
    private short findSequenceCode(byte b, short prevCode) {
        if (prevCode != -1) {
            // Example: byte 0x41 after code 0x42 hashes to 0x4142 = 16706, and mod 9973 that is
            // 6733. Collisions step on by 2039.
            int hash = (((short) (b << 8) ^ prevCode) & 0xFFFF) % 9973;
            while (true) {
                short code = this.table.slots[hash];
                if (code == -1) {
                    return -1;
                }
                if (this.table.prefixCodes[code] == prevCode &&
                        this.table.suffixBytes[code] == b) {
                    return code;
                }
                hash = (hash + 2039) % 9973;
            }
        }

        return (short) (b & 0xFF);
    }
}
