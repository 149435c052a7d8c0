// Stands in for the document engine's Destination.
package graphics;

public class Destination {
    public Destination(Object a0, ObjectRef a1) {}
}
