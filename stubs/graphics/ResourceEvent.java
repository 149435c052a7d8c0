// Stands in for the document engine's ResourceEvent.
package graphics;

public class ResourceEvent {
    public Object area;
    public String name;
    public Object position;
}
