// Stands in for the document engine's VisiblePlotParams.
package layout;

public class VisiblePlotParams {
}
