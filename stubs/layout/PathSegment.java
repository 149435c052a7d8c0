// Stands in for the document engine's PathSegment.
package layout;

public class PathSegment {
}
