// Stands in for the document engine's ClipRef.
package layout;

public class ClipRef {
}
