// Stands in for the document engine's RenderSource.
package layout;

public class RenderSource {
    public RenderResult createResult(Object pageIndex) { return null; }
    public Object createInput(Object pageIndex) { return null; }
}
