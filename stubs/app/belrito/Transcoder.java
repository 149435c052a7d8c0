// Stands in for the document engine's Transcoder.
package app.belrito;

public class Transcoder extends graphics.PageWriterPageRef {
    public ImageTable items;
    public Object paintWriter;
    public layout.PsResources resources;
    public graphics.DocumentTree tree;
    public Object value;
    public Transcoder(ListUtil listSeparator) {}
    public Transcoder(Object first, Object second) {}
    public char[] decodeBytes(byte[] bytes) { return null; }
    public void setTextPaint(TextRun text) { }
    public ImageEntry find(byte[] bytes, ByteArrayBuffer buffer) { return null; }
    public void store(byte[] bytes, ByteArrayBuffer buffer, ImageEntry entry) { }
    public void applyMatrix(Object matrix, TextEmitter emitter) { }
    public String replaceAll(String input, String replacement) { return null; }
}
