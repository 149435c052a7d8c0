// Stands in for the document engine's Factory.
package app.belrito;

public class Factory {
    public Factory() {}
    public Brush createShape(RenderContext ctx) { return null; }
}
