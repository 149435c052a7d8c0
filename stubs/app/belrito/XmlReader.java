// Stands in for the document engine's XmlReader.
package app.belrito;

public class XmlReader {
    public XmlElement element;
}
