// Stands in for the document engine's GraphicsContext.
package app.belrito;

import pdf.PageResources;

public class GraphicsContext {
    public Object first;
    public Object second;
    public GraphicsContext(int a0, Object a1, Object a2) {}
    public void setAlpha(float a0, float a1, ContentStream a2, PageResources a3) { }
    public void setSolidColor(Color a0, boolean a1, ContentStream a2, PageResources a3) { }
    public void concatTransform(Transform2D a0, ContentStream a1) { }
    public Object findImage(byte[] a0, ImageInfo a1) { return null; }
    public void putImage(byte[] a0, ImageInfo a1, ImageXObject a2) { }
}
