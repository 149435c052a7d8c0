// Stands in for the document engine's RenderSettings.
package layout;

public class RenderSettings extends FontResolver {
    public Object mode;
    public RenderSettings(int value) {}
}
