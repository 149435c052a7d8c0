// Stands in for the document engine's ShapeHolder.
package app.belrito;

public class ShapeHolder extends SolidPaint {
    public ShapeHolder() { super((Source) null); }
}
