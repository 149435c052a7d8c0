// Stands in for the document engine's WidthTable.
package app.belrito;

public class WidthTable {
    public WidthTable(int value) {}
    public void put(int key, int value, boolean flag) { }
}
