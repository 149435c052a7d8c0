// Stands in for the document engine's WrapNode.
package layout;

public class WrapNode extends NoteArea {
    public void refresh() { }
}
