// Stands in for the document engine's BuildContext.
package layout;

public class BuildContext {
    public BuildContextSlots slots;
}
