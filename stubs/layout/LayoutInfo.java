// Stands in for the document engine's LayoutInfo.
package layout;

public class LayoutInfo {
    public boolean alternate;
    public Spacer owner;
    public LayoutInfo(LayoutBlock block) {}
}
