// Stands in for the document engine's FloatUtil.
package layout;

public class FloatUtil {
    public static boolean isSideways(float rotation) { return false; }
}
