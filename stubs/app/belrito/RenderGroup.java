// Stands in for the document engine's RenderGroup.
package app.belrito;

import java.util.ArrayList;

public class RenderGroup extends common.RenderNode {
    public Object clip;
    public graphics.ParentContainer parent;
    public MatrixBase transform;
    public RenderGroup() {}
    public void setChildren(ArrayList children) { }
}
