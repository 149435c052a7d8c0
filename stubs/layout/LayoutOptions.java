// Stands in for the document engine's LayoutOptions.
package layout;

public class LayoutOptions {
}
