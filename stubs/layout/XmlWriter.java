// Stands in for the document engine's XmlWriter.
package layout;

public class XmlWriter {
    /**
     * Every method is empty, so nothing is written.
     */
    public void startElement(Object name) { }
    public void writeElement(String name, Object value) { }
    public void writeBoolElement(String name, Object value) { }
    public void writeRawElement(String name, Object value) { }
    public void writeIntElement(Object value, int kind, String name) { }
    public void writeIntValue(Object value, String name) { }
    public void endElement(boolean flag) { }
    public void attribute(String name, Object value) { }
    public void writeAttribute(String name, Object value, String text) { }
}
