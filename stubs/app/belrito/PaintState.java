// Stands in for the document engine's PaintState.
package app.belrito;

public class PaintState {
    public float fillAlpha;
    public float strokeAlpha;
    public Object softMask;
    public ColorSpace strokeColorSpace;
    public ColorSpace fillColorSpace;
    public PaintState copy() { return null; }
}
