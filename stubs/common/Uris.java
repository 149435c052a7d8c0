// Stands in for the document engine's Uris.
package common;

public class Uris {
    public static boolean isRelative(String uri) { return false; }
}
