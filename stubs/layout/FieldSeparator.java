// Stands in for the document engine's FieldSeparator.
package layout;

public class FieldSeparator extends InlineNode {
    public FieldSeparator() { super((DocumentModel) null, (Style) null); }
}
