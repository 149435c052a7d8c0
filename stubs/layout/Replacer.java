// Stands in for the document engine's Replacer.
package layout;

public class Replacer extends LayoutNode {
    public boolean laidOut;
    public Object metrics;
    public Replacer next;
    public Object owner;
    public Replacer prev;
    public Replacement getParent() { return null; }
    /**
     * Moving, appending and transferring leave the links unchanged here.
     */
    public void moveTo(Replacement section, boolean flag) { }
    public void appendTo(Replacement section) { }
    public void transferTo(Replacement target) { }
    public Replacer nextSibling() { return null; }
    public boolean isSplit() { return false; }
    public ReplacerTemplate getTemplate() { return null; }
    public boolean isEmpty() { return false; }
    public int getHeight() { return 0; }
}
