// Stands in for app.belrito.Helpers (no served artifact has it): putEntries is the optimizer's
// outline that fills the APK extractor's layout-tag table (app/resmap/LayoutNameMap); center and
// advance are the document engine's (ChartLayer, PdfContentWriter) and answer 0.
package app.belrito;

import java.util.HashMap;

public class Helpers {
    // R8 outline of the layout tag table (app/resmap/LayoutNameMap): puts both tags with their ids.
    public static void putEntries(int id1, HashMap map, String tag1, int id2, String tag2) {
        map.put(tag1, id1);
        map.put(tag2, id2);
    }
    public static long center(float height, float divisor, float y, float x) { return 0; }
    public static long advance(float offset, float x, long origin) { return 0; }
}
