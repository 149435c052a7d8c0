// Stands in for the document engine's GraphicsContext.
package app.belrito;

import pdf.PageResources;

public class GraphicsContext {
    public Object first;
    public Object second;
    public GraphicsContext(int value, Object current, Object attributes) {}
    public void setAlpha(float alpha1, float alpha2, ContentStream stream, PageResources page) { }
    public void setSolidColor(Color color, boolean stroke, ContentStream stream, PageResources page) { }
    public void concatTransform(Transform2D transform, ContentStream stream) { }
    public Object findImage(byte[] data, ImageInfo info) { return null; }
    public void putImage(byte[] data, ImageInfo info, ImageXObject image) { }
}
