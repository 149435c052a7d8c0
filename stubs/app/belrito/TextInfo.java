// Stands in for the document engine's TextInfo.
package app.belrito;

public class TextInfo {
}
