// Stands in for the document engine's ByteEmitter.
package app.belrito;

public class ByteEmitter {
    public ByteStream stream;
    public void write(String text) { }
    public void writeEntry(String key, String value) { }
    public void writeAscii(String text) { }
    public void writeString(String text) { }
    public void writeLong(long value) { }
    public void writeOperator(Object operator) { }
    public void writeByte(byte value) { }
    public void writeShorts(short[] values) { }
    public void writeFlag(byte flag) { }
    public void writeDictionary(int count, byte[] bytes) { }
    public void writeFormatted(String format, String arg) { }
    public void writeArray(Object array) { }
    public void writeWord(String word) { }
    public void writeArrayEntry(String key, float[] values) { }
    public void writeNameEntry(String key, String name) { }
    public static String format(float value) { return null; }
    public void writeFloats(float[] values) { }
    public void adjust(int delta) { }
    public ByteEmitter() {}
    public ByteEmitter(ByteArrayBuffer payload, int value) {}
    public void writeShort(byte[] bytes) { }
    public void writeInt(byte[] bytes) { }
}
