// Stands in for the document engine's PlotParamsOffsetsY.
package app.belrito;

public class PlotParamsOffsetsY {
    public float valueAt(int a0) { return 0; }
}
