// Stands in for the document engine's ContentStream.
package app.belrito;

public class ContentStream {
    public ContentWriter writer;
    public void writeArgs(String format, String first, String second) { }
    public void writeArg(String format, String arg) { }
}
