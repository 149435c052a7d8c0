// Stands in for the document engine's LegacyFontBase.
package app.belrito;

public class LegacyFontBase {
    public LegacyFontBase(int type) {}
}
