// Stands in for the document engine's LayoutBuilder.
package app.belrito;

import layout.LayoutBase;
import layout.PageLayoutHost;

public class LayoutBuilder extends LayoutBase {
    public LayoutBuilder(LayoutInput input, LayoutOptions options, LayoutConfig config, int value) { super((PageLayoutHost) null); }
}
