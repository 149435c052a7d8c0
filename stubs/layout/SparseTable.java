// Stands in for the document engine's SparseTable.
package layout;

public class SparseTable {
    public boolean contains(int a0) { return false; }
    public Operation get(int a0) { return null; }
    public void put(boolean a0, Operation a1, int a2) { }
}
