// Stands in for the document engine's PageTree.
package graphics;

public class PageTree {
    public PageTreePages pages;
}
