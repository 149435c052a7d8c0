// Stands in for the document engine's PlotParams.
package app.belrito;

import java.util.ArrayList;

public class PlotParams extends layout.VisiblePlotParams {
    public float anchorX;
    public float anchorY;
    public float m00;
    public float m01;
    public float m10;
    public float m11;
    public int mode;
    public PlotParamsOffsetsX offsetsX;
    public PlotParamsOffsetsY offsetsY;
    public ArrayList paints;
    public double weightX;
    public float weightY;
}
