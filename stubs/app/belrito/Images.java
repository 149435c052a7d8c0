// Stands in for the document engine's Images.
package app.belrito;

import layout.RenderContext;

public class Images {
    public static StreamResource create(RenderContext a0, byte[] a1, ImageInfo a2) { return null; }
}
