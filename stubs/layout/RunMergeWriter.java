// Stands in for the document engine's RunMergeWriter.
package layout;

public class RunMergeWriter {
    public void beginRun(Object runProperties, FieldChar fieldChar, boolean visible) { }
    public void endRun(Object runProperties) { }
}
