// Stands in for the document engine's WhitespaceBase.
package app.belrito;

public class WhitespaceBase {
    public WhitespaceBase(WidthTable table) {}
}
