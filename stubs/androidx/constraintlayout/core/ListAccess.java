// Stands in for the document engine's ListAccess.
package androidx.constraintlayout.core;

import java.util.ArrayList;

public class ListAccess {
    public static layout.LayoutBlock fromEnd(int n, ArrayList list) { return null; }
}
