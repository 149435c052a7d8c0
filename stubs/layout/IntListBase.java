// Stands in for the document engine's IntListBase.
package layout;

public class IntListBase {
    public static float round(double value) { return 0; }
    public static int roundToInt(double value) { return 0; }
}
