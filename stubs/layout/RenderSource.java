// Stands in for the document engine's RenderSource.
package layout;

public class RenderSource {
    public RenderResult createResult(Object a0) { return null; }
    public Object createInput(Object a0) { return null; }
}
