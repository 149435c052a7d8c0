// Stands in for the document engine's XmlTag.
package app.belrito;

public class XmlTag {
    public String value() { return null; }
}
