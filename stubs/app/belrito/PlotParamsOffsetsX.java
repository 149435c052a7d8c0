// Stands in for the document engine's PlotParamsOffsetsX.
package app.belrito;

public class PlotParamsOffsetsX {
    public float valueAt(int index) { return 0; }
}
