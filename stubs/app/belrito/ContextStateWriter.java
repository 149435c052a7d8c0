// Stands in for the document engine's ContextStateWriter.
package app.belrito;

public class ContextStateWriter {
    public ContextStateWriterBase base;
    public void writeShort(short a0) { }
    public void writeInt(int a0) { }
    public void writeMatrix(Matrix a0) { }
}
