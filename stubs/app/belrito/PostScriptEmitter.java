// Stands in for the document engine's PostScriptEmitter.
package app.belrito;

public class PostScriptEmitter extends ByteEmitter {
    public render.PathWriter pathWriter;
    public void concatMatrix(Matrix transform) { }
    public void applyClip(Object clip) { }
    public void writeFormatted(String format, String arg) { }
    public void beginDictionary() { }
    public void writeValueEntry(Object value, String key) { }
    public void endDictionary() { }
    public void writeFormattedPair(String format, Object first, Object second) { }
    public void writeText(String text) { }
}
