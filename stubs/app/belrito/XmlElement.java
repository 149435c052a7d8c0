// Stands in for the document engine's XmlElement.
package app.belrito;

public class XmlElement {
    public XmlTag tag;
    public boolean isNode(int kind, String name) { return false; }
}
