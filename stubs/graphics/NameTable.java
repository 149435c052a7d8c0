// Stands in for the document engine's NameTable.
package graphics;

public class NameTable {
    public boolean contains(String a0) { return false; }
    public void put(ObjectRef a0, boolean a1, String a2) { }
}
