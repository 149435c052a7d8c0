// Stands in for the document engine's LayoutDecorations.
package layout;

import java.util.ArrayList;

public class LayoutDecorations {
    public static ArrayList prefixNodes(LayoutBlock block) { return null; }
    public static void collect(LayoutBlock block, support.SendProgressListener outerCollector, support.SendProgressListener innerCollector) { }
}
