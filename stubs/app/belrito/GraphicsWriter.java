// Stands in for the document engine's GraphicsWriter.
package app.belrito;

public class GraphicsWriter extends FieldElement {
    public FieldElement owner;
    public GraphicsWriter(int outputMethod) { super(outputMethod); }
    public void endContainer(Container container) { }
    public void endPage(PageInfo area) { }
    public void beginContainer(Container container) { }
    public void drawShape(Shape shape) { }
    public void beginPage(PageInfo area) { }
    public void drawPlot(Plot plot) { }
    public void drawText(TextRun text) { }
}
