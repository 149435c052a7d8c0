// Stands in for the document engine's LayerPaths.
package layout;

public class LayerPaths {
    public static TextSequence toPaths(app.belrito.Layer layer) { return null; }
}
