// Stands in for the document engine's Bounds.
package layout;

public class Bounds {
}
