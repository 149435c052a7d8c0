// Stands in for the document engine's ContentStream.
package app.belrito;

public class ContentStream {
    public ContentWriter writer;
    public void writeArgs(String a0, String a1, String a2) { }
    public void writeArg(String a0, String a1) { }
}
