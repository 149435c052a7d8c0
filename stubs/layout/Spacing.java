// Stands in for the document engine's Spacing.
package layout;

public class Spacing {
    public static int GAP;
    public static Spacing NONE;
    public boolean isSet() { return false; }
    public int getSize() { return 0; }
}
