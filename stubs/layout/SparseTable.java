// Stands in for the document engine's SparseTable.
package layout;

public class SparseTable {
    public boolean contains(int key) { return false; }
    public Operation get(int key) { return null; }
    public void put(boolean flag, Operation operation, int key) { }
}
