package app.belrito;

public final class TreeNode {

    public TreeNode parent;

    public TreeNode left;
    public TreeNode right;

    public long weight;

    public int rank;
    public int height;

    // Members of the node tree built by ApiResultHandler.createTreeNode: the render context it
    // belongs to, its source info and flags, and its child and sibling links.
    public layout.RenderContext context;
    public NodeInfo info;
    public boolean flag;
    public boolean topLevel;
    public TreeNode firstChild;
    public TreeNode lastChild;
    public TreeNode nextSibling;
    public TreeNode previousSibling;

    public TreeNode() {
    }

    public TreeNode(layout.RenderContext context) {
        this.context = context;
    }

    // Recomputes both children and sums their weights into this node.
    public final void recalculateWeight() {
        if (this.left == null || this.right == null) {
            return;
        }
        this.left.recalculateWeight();
        this.right.recalculateWeight();
        this.weight = this.left.weight + this.right.weight;
    } // end recalculateWeight()

}
