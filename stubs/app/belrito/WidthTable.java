// Stands in for the document engine's WidthTable.
package app.belrito;

public class WidthTable {
    public WidthTable(int a0) {}
    public void put(int a0, int a1, boolean a2) { }
}
