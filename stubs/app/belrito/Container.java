// Stands in for the document engine's Container.
package app.belrito;

import java.util.ArrayList;

public class Container extends graphics.ParentContainer {
    public ArrayList children;
    public layout.ClipRef clip;
    public Object layers;
    public graphics.ParentContainer parent;
    public ShapeSpec shape;
    public Object style;
    public Transform2D transform;
    public Container() {}
    public Node child(int index) { return null; }
    public void accept(Object writer) { }
}
