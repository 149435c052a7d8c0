// Stands in for the document engine's SpacerRootActiveView.
package layout;

public class SpacerRootActiveView {
    public Cursor cursor;
}
