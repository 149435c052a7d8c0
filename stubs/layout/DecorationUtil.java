// Stands in for the document engine's DecorationUtil.
package layout;

import java.util.ArrayList;

public class DecorationUtil {
    public static void addDecorations(ArrayList children, PageLayoutHost host) { }
    public static decor.Helper getBorder(PageLayoutHost host) { return null; }
}
