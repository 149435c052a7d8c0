// Stands in for the document engine's SpacerOrCreateListB.
package layout;

public class SpacerOrCreateListB {
    public int count() { return 0; }
}
