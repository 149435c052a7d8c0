// Stands in for the document engine's ItemBase.
package layout;

public class ItemBase {
    public ItemBase(String name, boolean flag) {}
    public Input[] getInputs() { return null; }
    public BuildResult build(BuildContext context) { return null; }
}
