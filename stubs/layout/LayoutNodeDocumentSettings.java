// Stands in for the document engine's LayoutNodeDocumentSettings.
package layout;

public class LayoutNodeDocumentSettings {
    public boolean isStrict() { return false; }
}
