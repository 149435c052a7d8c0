// Stands in for the document engine's SymbolNodeSwitches.
package layout;

public class SymbolNodeSwitches {
    public boolean contains(String a0) { return false; }
    public String getText(int a0, boolean a1, boolean a2) { return null; }
}
