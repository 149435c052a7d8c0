// Stands in for the document engine's PsResources.
package layout;

public class PsResources {
    public app.belrito.PostScriptEmitter emitter;
    public String getFormName(Object a0, Object a1) { return null; }
    public app.belrito.PsFont getFont(Object a0) { return null; }
}
