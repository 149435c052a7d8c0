// Stands in for the document engine's PathData.
package graphics;

public class PathData {
}
