// Stands in for the document engine's Slot.
package app.belrito;

public class Slot {
    public boolean enabled;
    public Object first;
    public boolean indexed;
    public Object second;
}
