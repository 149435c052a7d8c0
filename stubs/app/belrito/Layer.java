// Stands in for the document engine's Layer.
package app.belrito;

import java.util.ArrayList;

public class Layer {
    public BrushSource brush;
    public Container container;
    public Brush fill;
    public Brush paint;
    public graphics.ParentContainer parent;
    public LayerPath path;
    public LayerSamples samples;
    public ShapeSpec shape;
    public LayerSink sink;
    public Style stroke;
    public Style style;
    public Transform2D transform;
    public Layer() {}
    public Layer(Object a0, Object a1) {}
    public static Layer of(FloatRect a0) { return null; }
    public Layer copy() { return null; }
    public void transform(Transform2D a0) { }
    public static Layer line(Object a0, Object a1) { return null; }
    public void applyTransform(Transform2D a0) { }
}
