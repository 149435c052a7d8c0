// Stands in for the document engine's SlotContent.
package layout;

public class SlotContent {
    public Bounds build() { return null; }
}
