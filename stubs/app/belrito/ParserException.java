// Stands in for the document engine's ParserException.
package app.belrito;

public class ParserException extends Exception {
}
