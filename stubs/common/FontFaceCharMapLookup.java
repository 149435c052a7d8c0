// Stands in for the document engine's FontFaceCharMapLookup.
package common;

public class FontFaceCharMapLookup {
    public Object glyphId;
}
