// Stands in for the document engine's AbstractNode.
package app.belrito;

public class AbstractNode {
    public XmlReader root;
    public AbstractNode(Object value, int index) {}
}
