// Stands in for the document engine's Separator.
package layout;

public class Separator {
    public boolean laidOut;
    public Object getMetrics() { return null; }
}
