// Stands in for the document engine's ContentNode.
package app.belrito;

public class ContentNode {
    public Container container;
}
