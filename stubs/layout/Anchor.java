// Stands in for the document engine's Anchor.
package layout;

public class Anchor {
}
