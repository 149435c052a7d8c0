// Stands in for the document engine's FontMetrics.
package app.belrito;

public class FontMetrics {
    public float ascent;
    public float descent;
}
