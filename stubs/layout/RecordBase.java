// Stands in for the document engine's RecordBase.
package layout;

public class RecordBase {
    public RecordBase() {}
    public static boolean canMerge(PathList a0, PathList a1) { return false; }
    public static PathList merge(PathList a0, PathList a1, int a2, boolean a3, boolean a4) { return null; }
    public static TextSequence combine(PathList a0, PathList a1) { return null; }
    public void writeRecord(util.RecordStream a0) { }
    public String getTypeName() { return null; }
}
