// Stands in for the document engine's DecorationUtil.
package layout;

import java.util.ArrayList;

public class DecorationUtil {
    public static void addDecorations(ArrayList a0, PageLayoutHost a1) { }
    public static decor.Helper getBorder(PageLayoutHost a0) { return null; }
}
