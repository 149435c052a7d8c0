// Stands in for the document engine's Unwrapper.
package layout;

public class Unwrapper {
    public static double angle(int a0, int a1) { return 0; }
    public static boolean anglesMatch(double a0, double a1, double a2) { return false; }
    public static Polygon offset(Polygon a0, int a1, boolean a2) { return null; }
    public static Object intersection(Polygon a0, Polygon a1) { return null; }
}
