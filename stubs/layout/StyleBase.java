// Stands in for the document engine's StyleBase.
package layout;

public class StyleBase extends InlineNodeStyle {
    public Style deepClone() { return null; }
}
