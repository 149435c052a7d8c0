// Stands in for the document engine's PlacementSink.
package layout;

public class PlacementSink {
}
