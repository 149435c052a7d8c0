// Stands in for the document engine's TransparentGlyph.
package layout;

public class TransparentGlyph {
}
