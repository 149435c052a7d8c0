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
    public Plot(long a0, long a1, byte[] a2, Object a3) {}
    public FloatRect bounds() { return null; }
    public Plot transform(FieldElement a0, RenderState a1, Matrix a2) { return null; }
    public Plot resolve(layout.PdfContentWriter a0, graphics.ImageResolver a1, Transform2D a2) { return null; }
}
