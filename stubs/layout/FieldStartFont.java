// Stands in for the document engine's FieldStartFont.
package layout;

public class FieldStartFont {
    public boolean isHidden() { return false; }
}
