// Stands in for the document engine's PsPaintWriter.
package app.belrito;

public class PsPaintWriter {
    public layout.PsResources resources;
    public void writePaint(Brush paint) { }
}
