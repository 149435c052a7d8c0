// Stands in for the document engine's Dimensions.
package app.belrito;

public class Dimensions {
    public int kind;
    public Object pageSize;
    public Object size;
    public DimensionsStream stream;
    public Object getHorizontalResolution() { return null; }
    public Object getVerticalResolution() { return null; }
}
