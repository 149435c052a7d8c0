// Stands in for the document engine's XmlElement.
package app.belrito;

public class XmlElement {
    public XmlTag tag;
    public boolean isNode(int a0, String a1) { return false; }
}
