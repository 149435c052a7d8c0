// Stands in for the document engine's Style.
package app.belrito;

import java.util.ArrayList;

public class Style extends Paint2 {
    public int capEnd;
    public int capStart;
    public Object compound;
    public int dashLength;
    public float dashOffset;
    public int dashStyle;
    public int dashed;
    public int join;
    public int lineJoin;
    public float miterLimit;
    public Paint2 paint;
    public Paint2 strokePaint;
    public float width;
    public Style(Source a0) {}
    public Style copy() { return null; }
}
