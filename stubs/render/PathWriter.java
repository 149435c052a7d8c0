// Stands in for the document engine's PathWriter.
package render;

public class PathWriter {
    public app.belrito.PostScriptEmitter emitter;
    public PathWriter() {}
    public void writePath(Object path) { }
}
