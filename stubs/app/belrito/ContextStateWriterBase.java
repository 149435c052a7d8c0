// Stands in for the document engine's ContextStateWriterBase.
package app.belrito;

public class ContextStateWriterBase {
    public void writeShort(short value) { }
}
