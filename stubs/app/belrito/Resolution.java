// Stands in for the document engine's Resolution.
package app.belrito;

public class Resolution {
    public float horizontalDpi() { return 0; }
    public float verticalDpi() { return 0; }
}
