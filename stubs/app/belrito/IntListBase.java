// Stands in for the document engine's IntListBase.
package app.belrito;

public class IntListBase {
    public IntListBase() {}
    public static Object round(double a0) { return null; }
    public static PackageRelationship lookup(Object a0, String a1) { return null; }
    public static Object toPoint(long a0) { return null; }
    public static int scale(int a0) { return 0; }
    public static long packSize(Object a0) { return 0; }
    public void writeValues(DataWriter a0) { }
}
