// Stands in for the document engine's PathCoordinate.
package layout;

public class PathCoordinate {
    public PathCoordinate(int value, boolean flag) {}
}
