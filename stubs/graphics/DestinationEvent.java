// Stands in for the document engine's DestinationEvent.
package graphics;

public class DestinationEvent {
    public Object area;
    public int level;
    public Object position;
}
