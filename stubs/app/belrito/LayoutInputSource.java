// Stands in for the document engine's LayoutInputSource.
package app.belrito;

public class LayoutInputSource {
    public float[] values;
}
