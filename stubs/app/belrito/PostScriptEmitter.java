// Stands in for the document engine's PostScriptEmitter.
package app.belrito;

public class PostScriptEmitter extends ByteEmitter {
    public render.PathWriter pathWriter;
    public void concatMatrix(Matrix a0) { }
    public void applyClip(Object a0) { }
    public void writeFormatted(String a0, String a1) { }
    public void beginDictionary() { }
    public void writeValueEntry(Object a0, String a1) { }
    public void endDictionary() { }
    public void writeFormattedPair(String a0, Object a1, Object a2) { }
    public void writeText(String a0) { }
}
