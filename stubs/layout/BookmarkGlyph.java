// Stands in for the document engine's BookmarkGlyph.
package layout;

public class BookmarkGlyph extends FieldGlyph {
}
