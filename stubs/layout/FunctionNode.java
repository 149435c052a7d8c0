// Stands in for the document engine's FunctionNode.
package layout;

public class FunctionNode {
    public FunctionNode() {}
    public FunctionNodeArguments getArguments() { return null; }
    public int getOperatorCode() { return 0; }
    public QueryValue getFirst() { return null; }
    public QueryValue getRange() { return null; }
}
