// Stands in for the document engine's ContextStateWriter.
package app.belrito;

public class ContextStateWriter {
    public ContextStateWriterBase base;
    public void writeShort(short value) { }
    public void writeInt(int value) { }
    public void writeMatrix(Matrix matrix) { }
}
