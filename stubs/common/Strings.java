// Stands in for the document engine's Strings.
package common;

public class Strings {
    public static void warn(String a0, String a1) { }
    public static boolean hasText(String a0) { return false; }
}
