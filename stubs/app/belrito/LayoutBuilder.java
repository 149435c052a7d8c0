// Stands in for the document engine's LayoutBuilder.
package app.belrito;

import layout.LayoutBase;
import layout.PageLayoutHost;

public class LayoutBuilder extends LayoutBase {
    public LayoutBuilder(LayoutInput a0, LayoutOptions a1, LayoutConfig a2, int a3) { super((PageLayoutHost) null); }
}
