// Stands in for the document engine's PathOps.
package layout;

public class PathOps {
    public static boolean overlaps(PathList a0, PathList a1) { return false; }
    public static TextSequence intersect(PathList a0, PathList a1) { return null; }
    public static int indexOfIntersection(PathList a0, PathList a1) { return 0; }
    public static PathList clip(PathList a0, PathList a1, int a2, boolean a3, boolean a4) { return null; }
}
