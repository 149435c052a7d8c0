// Stands in for the document engine's AnchorState.
package layout;

public class AnchorState {
    public static AnchorState of(Object value, InlineItem item) { return null; }
    public boolean isResolved() { return false; }
    public void resolve() { }
}
