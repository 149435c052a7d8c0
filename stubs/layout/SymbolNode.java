// Stands in for the document engine's SymbolNode.
package layout;

public class SymbolNode {
    public SymbolNodeSwitches switches;
    public SymbolNode() {}
    public void ensureParsed() { }
    /**
     * Always false; ensureParsed parses nothing.
     */
    public boolean hasDigitSwitch() { return false; }
    public String getFieldText() { return null; }
    public int getSwitchKind(String name) { return 0; }
    public Link createLink() { return null; }
}
