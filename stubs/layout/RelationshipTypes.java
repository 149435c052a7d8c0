// Stands in for the document engine's RelationshipTypes.
package layout;

public class RelationshipTypes {
    public static String get(int type, Object kind) { return null; }
}
