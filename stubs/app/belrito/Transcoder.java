// Stands in for the document engine's Transcoder.
package app.belrito;

public class Transcoder extends graphics.PageWriterPageRef {
    public ImageTable items;
    public Object paintWriter;
    public layout.PsResources resources;
    public graphics.DocumentTree tree;
    public Object value;
    public Transcoder(ListUtil a0) {}
    public Transcoder(Object a0, Object a1) {}
    public char[] decodeBytes(byte[] a0) { return null; }
    public void setTextPaint(TextRun a0) { }
    public ImageEntry find(byte[] a0, ByteArrayBuffer a1) { return null; }
    public void store(byte[] a0, ByteArrayBuffer a1, ImageEntry a2) { }
    public void applyMatrix(Object a0, TextEmitter a1) { }
    public String replaceAll(String a0, String a1) { return null; }
}
