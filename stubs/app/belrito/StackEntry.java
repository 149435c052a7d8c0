// Stands in for the document engine's StackEntry.
package app.belrito;

public class StackEntry {
    public int id;
    public int type;
    public StateSnapshot snapshot;
    public GraphicsContext saved;
    public StackEntry(int id, int value, StateSnapshot state, GraphicsContext saved) {}
}
