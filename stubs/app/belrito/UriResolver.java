// Stands in for the document engine's UriResolver.
package app.belrito;

public class UriResolver {
    public static String resolve(String partName, String target) { return null; }
}
