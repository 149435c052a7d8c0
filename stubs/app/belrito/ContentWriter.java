// Stands in for the document engine's ContentWriter.
package app.belrito;

public class ContentWriter {
    public ContentWriter(ByteArrayBuffer buffer, int value) {}
    public void appendFormat(String format, String arg) { }
    public void appendNumber(float value) { }
    public void append(String text) { }
    public void appendLine(String text) { }
}
