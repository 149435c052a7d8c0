// Stands in for the document engine's Style.
package app.belrito;

import java.util.ArrayList;

public class Style extends Brush {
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
    public Brush paint;
    public Brush strokePaint;
    public float width;
    public Style(Source source) {}
    public Style copy() { return null; }
}
