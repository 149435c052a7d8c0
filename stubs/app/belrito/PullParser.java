// Stands in for the document engine's PullParser.
package app.belrito;

public interface PullParser {
    String getNamespace(String prefix);
    String getAttributeNamespace(int index);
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
    String getAttributeValue(int index);
    boolean hasNext();
    String getPositionDescription();
    String getAttributeType(int index);
    String getAttributeName(int index);
    String getAttributePrefix(int index);
    String getAttributeText(int index);
    int getDepth();
    int next();
}
