// Stands in for the document engine's FontResolver.
package layout;

public class FontResolver {
    public common.FontFace resolve(common.FontFace a0, char a1, boolean a2) { return null; }
}
