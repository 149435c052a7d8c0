// Stands in for the document engine's WindowTable.
package app.belrito;

public class WindowTable extends CurveTable {
    public WindowTable(KoblitzCurve256 a0, int a1, int[] a2, int a3) {}
}
