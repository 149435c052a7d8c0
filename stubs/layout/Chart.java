// Stands in for the document engine's Chart.
package layout;

public class Chart extends ChartReference {
}
