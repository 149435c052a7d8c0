// Stands in for the document engine's ByteEmitter.
package app.belrito;

public class ByteEmitter {
    public ByteStream stream;
    public void write(String a0) { }
    public void writeEntry(String a0, String a1) { }
    public void writeAscii(String a0) { }
    public void writeString(String a0) { }
    public void writeLong(long a0) { }
    public void writeOperator(Object a0) { }
    public void writeByte(byte a0) { }
    public void writeShorts(short[] a0) { }
    public void writeFlag(byte a0) { }
    public void writeDictionary(int a0, byte[] a1) { }
    public void writeFormatted(String a0, String a1) { }
    public void writeArray(Object a0) { }
    public void writeWord(String a0) { }
    public void writeArrayEntry(String a0, float[] a1) { }
    public void writeNameEntry(String a0, String a1) { }
    public static String format(float a0) { return null; }
    public void writeFloats(float[] a0) { }
    public void adjust(int a0) { }
    public ByteEmitter() {}
    public ByteEmitter(ByteArrayBuffer a0, int a1) {}
    public void writeShort(byte[] a0) { }
    public void writeInt(byte[] a0) { }
}
