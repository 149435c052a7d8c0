// Stands in for the document engine's Slot.
package layout;

public class Slot {
    public SlotContent content;
}
