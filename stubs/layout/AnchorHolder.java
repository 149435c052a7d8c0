// Stands in for the document engine's AnchorHolder.
package layout;

public class AnchorHolder extends ContainerPart {
    public void setAnchor(Anchor anchor) { }
}
