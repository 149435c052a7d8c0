// Stands in for the document engine's RenderMode.
package layout;

public class RenderMode {
    public static Object STANDARD;
}
