// Stands in for the document engine's ImageXObject.
package app.belrito;

import layout.RenderContext;

public class ImageXObject {
    public StreamResource stream;
    public String name;
    public ImageXObject(RenderContext context) {}
}
