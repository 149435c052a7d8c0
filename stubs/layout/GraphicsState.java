// Stands in for the document engine's GraphicsState.
package layout;

public class GraphicsState {
    public app.belrito.Matrix getTransform() { return null; }
}
