// Stands in for the document engine's DocState.
package pdf;

public class DocState {
    public graphics.Document document;
    public app.belrito.ApiResultHandler nameTree;
    public graphics.PageWriter page;
    public graphics.PageRef pageRef;
    public layout.RenderContext renderContext;
    public layout.PageResources resources;
}
