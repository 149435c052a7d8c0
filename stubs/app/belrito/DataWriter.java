// Stands in for the document engine's DataWriter.
package app.belrito;

public class DataWriter {
    public void writeShort(Object value) { }
    public void writeInt(int value) { }
    public void writeNumber(int value) { }
    public void writeBytes(int length, byte[] bytes) { }
}
