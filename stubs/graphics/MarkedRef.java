// Stands in for the document engine's MarkedRef.
package graphics;

public class MarkedRef {
}
