// Stands in for the document engine's PageResources.
package layout;

import java.util.ArrayList;

public class PageResources {
    public RenderContext renderContext;
    public ArrayList shadings;
    public static String nameFor(int index, String prefix) { return null; }
}
