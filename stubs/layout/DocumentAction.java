// Stands in for the document engine's DocumentAction.
package layout;

public interface DocumentAction {
    void apply(NodeTree root);
}
