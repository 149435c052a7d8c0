// Stands in for the document engine's StateSnapshot.
package app.belrito;

public class StateSnapshot {
    public Transform2D base;
    public Transform2D local;
    public StateSnapshot(Transform2D base, Transform2D local) {}
}
