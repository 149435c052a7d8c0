// Stands in for the document engine's WriteContext.
package layout;

public class WriteContext {
    public XmlWriter getWriter() { return null; }
    public boolean isOpenXml() { return false; }
}
