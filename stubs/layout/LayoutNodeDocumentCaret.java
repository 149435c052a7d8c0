// Stands in for the document engine's LayoutNodeDocumentCaret.
package layout;

public class LayoutNodeDocumentCaret {
    public CaretPosition position;
}
