// Stands in for the document engine's Sink.
package layout;

public class Sink extends SizedItem {
    public int getTop() { return 0; }
}
