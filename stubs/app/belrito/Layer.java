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
    public Layer(Object shape, Object value) {}
    public static Layer of(FloatRect bounds) { return null; }
    public Layer copy() { return null; }
    public void transform(Transform2D transform) { }
    public static Layer line(Object start, Object end) { return null; }
    public void applyTransform(Transform2D transform) { }
}
