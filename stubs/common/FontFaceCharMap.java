// Stands in for the document engine's FontFaceCharMap.
package common;

public class FontFaceCharMap {
    public FontFaceCharMapLookup lookup(char ch) { return null; }
}
