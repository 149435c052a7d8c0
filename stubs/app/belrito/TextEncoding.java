// Stands in for the document engine's TextEncoding.
package app.belrito;

public class TextEncoding {
}
