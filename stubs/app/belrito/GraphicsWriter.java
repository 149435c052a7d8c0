// Stands in for the document engine's GraphicsWriter.
package app.belrito;

public class GraphicsWriter extends FieldElement {
    public FieldElement owner;
    public GraphicsWriter(int a0) { super(a0); }
    public void endContainer(Container a0) { }
    public void endPage(PageInfo a0) { }
    public void beginContainer(Container a0) { }
    public void drawShape(Shape a0) { }
    public void beginPage(PageInfo a0) { }
    public void drawPlot(Plot a0) { }
    public void drawText(TextRun a0) { }
}
