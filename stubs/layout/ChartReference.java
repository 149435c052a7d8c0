// Stands in for the document engine's ChartReference.
package layout;

public class ChartReference {
    public Object valueKey;
}
