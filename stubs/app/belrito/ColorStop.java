// Stands in for the document engine's ColorStop.
package app.belrito;

public class ColorStop {
    public Source color;
}
