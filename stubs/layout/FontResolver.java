// Stands in for the document engine's FontResolver.
package layout;

public class FontResolver {
    public common.FontFace resolve(common.FontFace face, char ch, boolean flag) { return null; }
}
