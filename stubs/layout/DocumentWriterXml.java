// Stands in for the document engine's DocumentWriterXml.
package layout;

public class DocumentWriterXml {
    public DocumentWriterXmlPart part;
    public void writeEmptyWithAttribute(String a0, String a1, String a2) { }
    public void booleanAttribute(String a0, Object a1) { }
    public void startElement(String a0) { }
    public void valElement(String a0, Object a1) { }
    public void onOffElement(String a0, Object a1) { }
    public void optionalValElement(String a0, Object a1) { }
    public void numberElement(int a0, String a1) { }
    public void endElement(boolean a0) { }
    public void emptyElement(String a0, Object a1) { }
    public void booleanValElement(String a0, Object a1) { }
    public void intValElement(Object a0, String a1) { }
    public void attribute(String a0, Object a1) { }
    public void binaryContent(int a0, byte[] a1) { }
    public void optionalAttribute(String a0, String a1) { }
}
