// Stands in for the document engine's RenderOptions.
package app.belrito;

public class RenderOptions {
    public boolean embedResources;
    public Object settings;
}
