// Stands in for the document engine's ResourceRegistry.
package app.belrito;

public class ResourceRegistry {
    public Object patterns;
    public Object gradients;
    public Object graphicsStates;
    public Object imageCache;
    public Object xObjects;
    public Object context;
    public static String makeName(int index, String prefix) { return null; }
}
