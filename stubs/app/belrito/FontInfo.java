// Stands in for the document engine's FontInfo.
package app.belrito;

public class FontInfo {
}
