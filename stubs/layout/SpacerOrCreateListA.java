// Stands in for the document engine's SpacerOrCreateListA.
package layout;

public class SpacerOrCreateListA {
    public int count() { return 0; }
}
