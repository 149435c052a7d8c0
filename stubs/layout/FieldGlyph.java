// Stands in for the document engine's FieldGlyph.
package layout;

public class FieldGlyph extends TransparentGlyph {
}
