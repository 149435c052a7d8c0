// Stands in for the document engine's BlockReflow.
package layout;

public class BlockReflow {
    public static void reflow(LayoutBlock node, boolean flag) { }
}
