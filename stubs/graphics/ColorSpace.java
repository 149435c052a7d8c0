// Stands in for the document engine's ColorSpace.
package graphics;

public class ColorSpace extends common.LayoutOptions {
}
