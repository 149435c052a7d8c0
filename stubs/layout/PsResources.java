// Stands in for the document engine's PsResources.
package layout;

public class PsResources {
    public app.belrito.PostScriptEmitter emitter;
    public String getFormName(Object imageId, Object frameIndex) { return null; }
    public app.belrito.PsFont getFont(Object key) { return null; }
}
