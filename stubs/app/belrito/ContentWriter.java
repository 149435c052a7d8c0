// Stands in for the document engine's ContentWriter.
package app.belrito;

public class ContentWriter {
    public ContentWriter(ByteArrayBuffer a0, int a1) {}
    public void appendFormat(String a0, String a1) { }
    public void appendNumber(float a0) { }
    public void append(String a0) { }
    public void appendLine(String a0) { }
}
