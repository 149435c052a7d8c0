// Stands in for the document engine's PlotParamsOffsetsY.
package app.belrito;

public class PlotParamsOffsetsY {
    public float valueAt(int index) { return 0; }
}
