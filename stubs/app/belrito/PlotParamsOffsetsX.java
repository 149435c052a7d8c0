// Stands in for the document engine's PlotParamsOffsetsX.
package app.belrito;

public class PlotParamsOffsetsX {
    public float valueAt(int a0) { return 0; }
}
