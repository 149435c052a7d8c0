// Stands in for the document engine's InlineItemPlacement.
package layout;

public class InlineItemPlacement {
    public int index;
}
