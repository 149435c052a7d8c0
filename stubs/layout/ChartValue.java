// Stands in for the document engine's ChartValue.
package layout;

public class ChartValue {
    public String resolve(styles.StyleTable a0) { return null; }
}
