// Stands in for the document engine's BuildContextSlots.
package layout;

public class BuildContextSlots {
    public Slot find(String key) { return null; }
}
