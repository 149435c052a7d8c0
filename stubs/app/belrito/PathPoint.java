// Stands in for the document engine's PathPoint.
package app.belrito;

public class PathPoint {
}
