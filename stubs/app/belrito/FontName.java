// Stands in for the document engine's FontName.
package app.belrito;

public class FontName {
}
