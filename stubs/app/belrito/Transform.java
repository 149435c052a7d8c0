// Stands in for the document engine's Transform.
package app.belrito;

public class Transform {
    public Transform concat(Transform other) { return null; }
}
