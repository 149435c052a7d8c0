// Stands in for the document engine's ColorNode.
package graphics;

public class ColorNode {
    public ColorSpace getColorSpace() { return null; }
}
