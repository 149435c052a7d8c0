// Stands in for the document engine's StructuredParent.
package layout;

public class StructuredParent {
}
