// Stands in for the document engine's IntListBase.
package app.belrito;

public class IntListBase {
    public IntListBase() {}
    public static Object round(double value) { return null; }
    public static PackageRelationship lookup(Object relationships, String relationshipId) { return null; }
    public static Object toPoint(long packed) { return null; }
    public static int scale(int value) { return 0; }
    public static long packSize(Object bounds) { return 0; }
    public void writeValues(DataWriter out) { }
}
