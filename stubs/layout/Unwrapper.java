// Stands in for the document engine's Unwrapper.
package layout;

public class Unwrapper {
    public static double angle(int dx, int dy) { return 0; }
    public static boolean anglesMatch(double global, double nextAngle, double angle) { return false; }
    /**
     * offset and intersection return null.
     */
    public static Polygon offset(Polygon polygon, int offset, boolean flag) { return null; }
    public static Object intersection(Polygon first, Polygon second) { return null; }
}
