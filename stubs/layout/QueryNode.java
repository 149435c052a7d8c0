// Stands in for the document engine's QueryNode.
package layout;

public interface QueryNode {
}
