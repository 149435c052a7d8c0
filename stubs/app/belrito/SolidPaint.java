// Stands in for the document engine's SolidPaint.
package app.belrito;

public class SolidPaint extends Brush {
    public Source color;
    public SolidPaint(Source color) { }
}
