// Stands in for the document engine's ListUtil.
package app.belrito;

import java.util.ArrayList;

public class ListUtil {
    public static void add(Object list, Object item) { }
    public static void addAll(Object list, Object items) { }
    public static long pack(int x, int y) { return 0; }
    public static long packPoint(int x, int y) { return 0; }
    public static boolean equalPoints(long p1, long p2) { return false; }
    public static int addItem(ArrayList items, Object item) { return 0; }
    public static void appendText(StringBuilder output, Object text) { }
    public static void removeRange(ArrayList items, int start, int count) { }
}
