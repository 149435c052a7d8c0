// Stands in for the document engine's Destination.
package graphics;

public class Destination {
    public Destination(Object position, ObjectRef target) {}
}
