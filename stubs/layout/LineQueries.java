// Stands in for the document engine's LineQueries.
package layout;

public class LineQueries {
    public static int countFollowing(ContainerPart a0) { return 0; }
    public static Object findContinuation(BlockNode a0) { return null; }
}
