// Stands in for the document engine's SpanPart.
package layout;

public class SpanPart {
    public int kind;
}
