// Stands in for the document engine's RecordBase.
package layout;

public class RecordBase {
    public RecordBase() {}
    /**
     * Never mergeable; merge and combine return null.
     */
    public static boolean canMerge(PathList firstSpan, PathList currentSpan) { return false; }
    public static PathList merge(PathList firstSpan, PathList currentSpan, int mergeIndex, boolean secondBigger, boolean flag) { return null; }
    public static TextSequence combine(PathList firstSpan, PathList currentSpan) { return null; }
    public void writeRecord(util.RecordStream stream) { }
    public String getTypeName() { return null; }
}
