// Stands in for the document engine's PlotTransform.
package app.belrito;

public class PlotTransform extends ImageInfo {
    public static boolean isIdentity(RectTransform transform) { return false; }
}
