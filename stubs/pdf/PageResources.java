// Stands in for the document engine's PageResources.
package pdf;

public class PageResources {
    public Object context;
    public Object patterns;
    public Object graphicsStates;
    public Object xObjects;
}
