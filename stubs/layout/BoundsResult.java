// Stands in for the document engine's BoundsResult.
package layout;

public class BoundsResult extends BuildResult {
    public BoundsResult(BoundsBuilder bounds) {}
}
