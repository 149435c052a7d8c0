// Stands in for the document engine's ItemBase.
package layout;

public class ItemBase {
    public ItemBase(String a0, boolean a1) {}
    public Input[] getInputs() { return null; }
    public BuildResult build(BuildContext a0) { return null; }
}
