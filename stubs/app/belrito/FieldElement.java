// Stands in for the document engine's FieldElement.
package app.belrito;

public class FieldElement {
    public FieldElement(int capacity) {}
    public Object toPathData(ShapeSpec spec, boolean flag) { return null; }
    public void addShading(graphics.Shading shading) { }
    public void popTransform(Container container) { }
    public void enterGroup(Container group) { }
    public void renderLayer(Layer sourceLayer) { }
    public void initFromPlot(Plot plot) { }
    public boolean isVisible(Event event) { return false; }
    public boolean endFigure(SampleSet figure) { return false; }
    public void finish(Container container) { }
    public void beginFigure(SampleSet figure) { }
    public boolean addCurve(SampleQuad curve) { return false; }
    public boolean addLines(SampleBatch batch) { return false; }
}
