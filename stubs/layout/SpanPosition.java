// Stands in for the document engine's SpanPosition.
package layout;

public class SpanPosition {
    public long packed;
}
