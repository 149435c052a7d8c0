// Stands in for the document engine's RunMergeWriter.
package layout;

public class RunMergeWriter {
    public void beginRun(Object a0, FieldChar a1, boolean a2) { }
    public void endRun(Object a0) { }
}
