// Stands in for the document engine's NodeTypes.
package layout;

public class NodeTypes {
    public static boolean isFieldContainer(int nodeType) { return false; }
}
