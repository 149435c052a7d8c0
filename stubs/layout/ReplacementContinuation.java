// Stands in for the document engine's ReplacementContinuation.
package layout;

public class ReplacementContinuation {
    public boolean laidOut;
}
