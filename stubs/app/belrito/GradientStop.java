// Stands in for the document engine's GradientStop.
package app.belrito;

public class GradientStop {
    public Color color;
    public Object offset;
}
