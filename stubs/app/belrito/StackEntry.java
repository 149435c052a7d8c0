// Stands in for the document engine's StackEntry.
package app.belrito;

public class StackEntry {
    public int id;
    public int type;
    public StateSnapshot snapshot;
    public GraphicsContext saved;
    public StackEntry(int a0, int a1, StateSnapshot a2, GraphicsContext a3) {}
}
