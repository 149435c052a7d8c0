// Stands in for the document engine's LayoutOptions.
package app.belrito;

public class LayoutOptions {
    public int mode;
}
