// Stands in for the document engine's DeviceColor.
package graphics;

public class DeviceColor {
    public static Object DEFAULT;
}
