// Stands in for the document engine's XmlWriter.
package layout;

public class XmlWriter {
    public void startElement(Object a0) { }
    public void writeElement(String a0, Object a1) { }
    public void writeBoolElement(String a0, Object a1) { }
    public void writeRawElement(String a0, Object a1) { }
    public void writeIntElement(Object a0, int a1, String a2) { }
    public void writeIntValue(Object a0, String a1) { }
    public void endElement(boolean a0) { }
    public void attribute(String a0, Object a1) { }
    public void writeAttribute(String a0, Object a1, String a2) { }
}
