// Stands in for the document engine's ChartValue.
package layout;

public class ChartValue {
    public String resolve(styles.StyleTable table) { return null; }
}
