// Stands in for the document engine's DocNode.
package layout;

public class DocNode extends CompositeNode {
    public int getNodeType() { return 0; }
    public static boolean toContinue(Object result) { return false; }
    public boolean isComposite() { return false; }
    public Object getFirstChild() { return null; }
}
