// Stands in for the document engine's PageBase.
package layout;

public class PageBase {
    public void setPageSetup(Object a0, boolean a1) { }
    public Object getPageSetup() { return null; }
    public void setHeaders(Object a0, boolean a1) { }
    public Object getHeaders() { return null; }
}
