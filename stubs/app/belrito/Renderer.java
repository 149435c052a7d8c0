// Stands in for the document engine's Renderer.
package app.belrito;

public class Renderer {
    public static Object render(PatternSource source) { return null; }
}
