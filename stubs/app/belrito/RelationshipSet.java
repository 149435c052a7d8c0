// Stands in for the document engine's RelationshipSet.
package app.belrito;

public class RelationshipSet {
    public Object relationships;
    public RelationshipSet(String partName) {}
    public RelationshipSet copy() { return null; }
    public String add(String type, String uri, boolean flag) { return null; }
}
