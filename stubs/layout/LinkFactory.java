// Stands in for the document engine's LinkFactory.
package layout;

public class LinkFactory {
    public static Link create(RegexSymbolTable table) { return null; }
}
