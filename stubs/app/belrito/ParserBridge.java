// Stands in for the document engine's ParserBridge.
package app.belrito;

public interface ParserBridge {
}
