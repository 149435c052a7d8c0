// Stands in for the document engine's Strings.
package common;

public class Strings {
    public static void warn(String message, String arg) { }
    public static boolean hasText(String text) { return false; }
}
