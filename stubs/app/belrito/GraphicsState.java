// Stands in for the document engine's GraphicsState.
package app.belrito;

public class GraphicsState {
    public Transform2D base;
    public Transform2D local;
    public Transform2D combined;
    public Object cache;
    public void update() { }
}
