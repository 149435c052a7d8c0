// Stands in for the document engine's GlyphBuffer.
package common;

public class GlyphBuffer {
    public void setText(String text) { }
}
