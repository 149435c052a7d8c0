// Stands in for the document engine's SpacerRootOptions.
package layout;

public class SpacerRootOptions {
    public boolean usesIntrinsicSize() { return false; }
}
