// Stands in for the document engine's PullParser.
package app.belrito;

public interface PullParser {
    String getNamespace(String a0);
    String getAttributeNamespace(int a0);
    boolean isEmptyElementTag();
    void close() throws ParserException;
    int getAttributeCount();
    String getName();
    String getPrefix();
    Object getCurrentValue();
    int getEventType();
    String getLocalName();
    String getNamespaceURI();
    String getText();
    String getAttributeValue(int a0);
    boolean hasNext();
    String getPositionDescription();
    String getAttributeType(int a0);
    String getAttributeName(int a0);
    String getAttributePrefix(int a0);
    String getAttributeText(int a0);
    int getDepth();
    int next();
}
