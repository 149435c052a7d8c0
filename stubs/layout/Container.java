// Stands in for the document engine's Container.
package layout;

public class Container {
    public Config config;
    public LayoutBlock lastBlock;
    public Object next;
    public Object noteBlock;
    public ContainerSettings getSettings() { return null; }
    public boolean isComplete() { return false; }
    public void insertChild(PageLayoutHost host, PageLayoutHost next, Spacer newHost, boolean flag) { }
}
