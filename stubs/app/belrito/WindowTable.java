// Stands in for the document engine's WindowTable.
package app.belrito;

public class WindowTable extends CurveTable {
    public WindowTable(KoblitzCurve256 curve, int count, int[] table, int value) {}
}
