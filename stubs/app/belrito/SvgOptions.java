// Stands in for the document engine's SvgOptions.
package app.belrito;

public class SvgOptions {
    public int mode;
}
