// Stands in for the document engine's PageBase.
package layout;

public class PageBase {
    public void setPageSetup(Object pageSetup, boolean flag) { }
    public Object getPageSetup() { return null; }
    public void setHeaders(Object headers, boolean flag) { }
    public Object getHeaders() { return null; }
}
