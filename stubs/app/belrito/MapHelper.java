// Stands in for the document engine's MapHelper.
package app.belrito;

import java.util.HashMap;

public class MapHelper {
    public static float unpackHigh(long packed) { return 0; }
    public static float getY(long point) { return 0; }
    public static long pack(float x, float y) { return 0; }
    public static boolean samePoint(long first, long second) { return false; }
    public static double toHighFloat(long point) { return 0; }
    public static float lowFloat(long packed) { return 0; }
    public static void put(HashMap map, Object key, Integer value) { }
    public static int high(long packed) { return 0; }
}
