// Stands in for the document engine's Images.
package app.belrito;

import layout.RenderContext;

public class Images {
    public static StreamResource create(RenderContext context, byte[] data, ImageInfo info) { return null; }
}
