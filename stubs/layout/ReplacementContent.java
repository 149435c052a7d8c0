// Stands in for the document engine's ReplacementContent.
package layout;

public class ReplacementContent {
    public boolean isTrailing() { return false; }
}
