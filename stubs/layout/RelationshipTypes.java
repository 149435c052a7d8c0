// Stands in for the document engine's RelationshipTypes.
package layout;

public class RelationshipTypes {
    public static String get(int a0, Object a1) { return null; }
}
