// Stands in for the document engine's LayoutFlow.
package layout;

public class LayoutFlow {
}
