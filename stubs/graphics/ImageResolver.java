// Stands in for the document engine's ImageResolver.
package graphics;

public class ImageResolver {
}
