// Stands in for the document engine's ListUtil.
package app.belrito;

import java.util.ArrayList;

public class ListUtil {
    public static void add(Object a0, Object a1) { }
    public static void addAll(Object a0, Object a1) { }
    public static long pack(int a0, int a1) { return 0; }
    public static long packPoint(int a0, int a1) { return 0; }
    public static boolean equalPoints(long a0, long a1) { return false; }
    public static int addItem(ArrayList a0, Object a1) { return 0; }
    public static void appendText(StringBuilder a0, Object a1) { }
    public static void removeRange(ArrayList a0, int a1, int a2) { }
}
