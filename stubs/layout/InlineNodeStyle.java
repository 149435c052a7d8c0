// Stands in for the document engine's InlineNodeStyle.
package layout;

public class InlineNodeStyle {
    public Style deepClone() { return null; }
}
