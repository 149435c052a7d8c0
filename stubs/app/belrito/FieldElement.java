// Stands in for the document engine's FieldElement.
package app.belrito;

public class FieldElement {
    public FieldElement(int a0) {}
    public Object toPathData(ShapeSpec a0, boolean a1) { return null; }
    public void addShading(graphics.Shading a0) { }
    public void popTransform(Container a0) { }
    public void enterGroup(Container a0) { }
    public void renderLayer(Layer a0) { }
    public void initFromPlot(Plot a0) { }
    public boolean isVisible(Event a0) { return false; }
    public boolean endFigure(SampleSet a0) { return false; }
    public void finish(Container a0) { }
    public void beginFigure(SampleSet a0) { }
    public boolean addCurve(SampleQuad a0) { return false; }
    public boolean addLines(SampleBatch a0) { return false; }
}
