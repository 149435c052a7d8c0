// Stands in for the document engine's Platform.
package app.belrito;

public class Platform {
    public static int type;
    public static boolean isAndroid() { return false; }
    public static boolean isUnixLike() { return false; }
}
