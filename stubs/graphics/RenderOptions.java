// Stands in for the document engine's RenderOptions.
package graphics;

public class RenderOptions extends ColorNode {
}
