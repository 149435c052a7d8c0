// Stands in for the document engine's OpaqueNode.
package layout;

public class OpaqueNode extends Page {
}
