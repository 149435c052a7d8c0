// Stands in for the document engine's PathOps.
package layout;

public class PathOps {
    /**
     * Reports no overlap and returns null paths.
     */
    public static boolean overlaps(PathList left, PathList right) { return false; }
    public static TextSequence intersect(PathList left, PathList right) { return null; }
    public static int indexOfIntersection(PathList left, PathList right) { return 0; }
    public static PathList clip(PathList left, PathList right, int index, boolean flag1, boolean flag2) { return null; }
}
