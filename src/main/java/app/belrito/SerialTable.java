/*
 * Decodes one compact short option and writes a table of slot entries: indexed slot positions, the
 * payload with its length, one enabled byte per slot, then every first value followed by every
 * second value.
 */
package app.belrito;

public final class SerialTable extends BaseEncoder {

    public byte[] payload;

    public Slot[] entries;

    /**
     * With hasByte, an unsigned byte is read and negated unless positive, so 200 becomes -200.
     * Without it, positive yields 0, and only the negative case reads a full short.
     */
    public static short decodeOption(StreamReader reader, boolean hasByte, boolean positive) {
        if (hasByte) {
            return (short) ((reader.stream.readByte() & 0xFF) * (positive ? 1 : -1));
        }
        if (positive) {
            return 0;
        }
        return reader.readShort();
    }

    @Override
    public final void writeTo(DataWriter out) {
        if (count == 0) {
            return;
        }
        writeHeader(out);
        for (int index = 0; index < entries.length; index++) {
            if (entries[index].indexed) {
                out.writeNumber(index);
            }
        }
        out.writeNumber(payload.length);
        out.writeBytes(payload.length, payload);
        byte[] flags = new byte[entries.length];
        for (int index = 0; index < entries.length; index++) {
            flags[index] = entries[index].enabled ? (byte) 1 : 0;
        }
        out.writeBytes(flags.length, flags);
        for (int index = 0; index < entries.length; index++) {
            out.writeShort(entries[index].first);
        }
        for (int index = 0; index < entries.length; index++) {
            out.writeShort(entries[index].second);
        }
    }
}
