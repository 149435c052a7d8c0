// Stands in for the document engine's GraphicsState.
package graphics;

public class GraphicsState {
    public int cap;
    public float fillAlpha;
    public app.belrito.Source fillColor;
    public Object fillDeviceColor;
    public GraphicsStateFont font;
    public Object fontSize;
    public int join;
    public Object lineWidth;
    public app.belrito.Transform2D matrix;
    public Object miterLimit;
    public float strokeAlpha;
    public app.belrito.Source strokeColor;
    public Object strokeDeviceColor;
    public GraphicsState() {}
}
