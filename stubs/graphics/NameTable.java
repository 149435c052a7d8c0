// Stands in for the document engine's NameTable.
package graphics;

public class NameTable {
    public boolean contains(String name) { return false; }
    public void put(ObjectRef target, boolean flag, String name) { }
}
