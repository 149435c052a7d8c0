// Stands in for the document engine's DataWriter.
package app.belrito;

public class DataWriter {
    public void writeShort(Object a0) { }
    public void writeInt(int a0) { }
    public void writeNumber(int a0) { }
    public void writeBytes(int a0, byte[] a1) { }
}
