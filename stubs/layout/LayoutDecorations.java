// Stands in for the document engine's LayoutDecorations.
package layout;

import java.util.ArrayList;

public class LayoutDecorations {
    public static ArrayList prefixNodes(LayoutBlock a0) { return null; }
    public static void collect(LayoutBlock a0, support.SendProgressListener a1, support.SendProgressListener a2) { }
}
