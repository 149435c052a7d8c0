// Stands in for the document engine's MapHelper.
package app.belrito;

import java.util.HashMap;

public class MapHelper {
    public static float unpackHigh(long a0) { return 0; }
    public static float getY(long a0) { return 0; }
    public static long pack(float a0, float a1) { return 0; }
    public static boolean samePoint(long a0, long a1) { return false; }
    public static double toHighFloat(long a0) { return 0; }
    public static float lowFloat(long a0) { return 0; }
    public static void put(HashMap a0, Object a1, Integer a2) { }
    public static int high(long a0) { return 0; }
}
