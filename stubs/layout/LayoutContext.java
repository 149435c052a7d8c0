// Stands in for the document engine's LayoutContext.
package layout;

public class LayoutContext {
}
