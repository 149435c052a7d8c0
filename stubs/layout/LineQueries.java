// Stands in for the document engine's LineQueries.
package layout;

public class LineQueries {
    public static int countFollowing(ContainerPart line) { return 0; }
    public static Object findContinuation(BlockNode block) { return null; }
}
