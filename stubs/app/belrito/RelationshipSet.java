// Stands in for the document engine's RelationshipSet.
package app.belrito;

public class RelationshipSet {
    public Object relationships;
    public RelationshipSet(String a0) {}
    public RelationshipSet copy() { return null; }
    public String add(String a0, String a1, boolean a2) { return null; }
}
