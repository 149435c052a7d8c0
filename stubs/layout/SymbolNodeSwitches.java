// Stands in for the document engine's SymbolNodeSwitches.
package layout;

public class SymbolNodeSwitches {
    public boolean contains(String name) { return false; }
    public String getText(int index, boolean flag1, boolean flag2) { return null; }
}
