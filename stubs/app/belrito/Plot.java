// Stands in for the document engine's Plot.
package app.belrito;

public class Plot extends ContentNode {
    public byte[] data;
    public Object frameIndex;
    public Object imageId;
    public graphics.ParentContainer parent;
    public long position;
    public long size;
    public RectTransform transform;
    public Plot(long position, long size, byte[] data, Object value) {}
    public FloatRect bounds() { return null; }
    public Plot transform(FieldElement target, RenderState state, Matrix matrix) { return null; }
    public Plot resolve(layout.PdfContentWriter writer, graphics.ImageResolver resolver, Transform2D matrix) { return null; }
}
