package app.belrito;

public final class TreeNode {

    public TreeNode parent;

    public TreeNode left;
    public TreeNode right;

    public long weight;

    public int rank;
    public int height;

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
