// Stands in for the document engine's Node2.
package app.belrito;

import java.util.ArrayList;

public class Node2 extends common.RenderNode {
    public Object clip;
    public graphics.ParentContainer parent;
    public Node2Transform transform;
    public Node2() {}
    public void setChildren(ArrayList a0) { }
}
