// Stands in for the document engine's DocumentWriterXml.
package layout;

/**
 * Every writer method here has an empty body, so nothing is written whatever names, values or
 * bytes are passed in.
 */
public class DocumentWriterXml {
    public DocumentWriterXmlPart part;
    public void writeEmptyWithAttribute(String name, String attribute, String value) { }
    public void booleanAttribute(String name, Object value) { }
    public void startElement(String name) { }
    public void valElement(String name, Object value) { }
    public void onOffElement(String name, Object value) { }
    public void optionalValElement(String name, Object value) { }
    public void numberElement(int value, String name) { }
    public void endElement(boolean flag) { }
    public void emptyElement(String name, Object value) { }
    public void booleanValElement(String name, Object value) { }
    public void intValElement(Object value, String name) { }
    public void attribute(String name, Object value) { }
    public void binaryContent(int length, byte[] data) { }
    public void optionalAttribute(String name, String value) { }
}
