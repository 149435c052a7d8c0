// Stands in for the document engine's PatternSource.
package app.belrito;

public class PatternSource extends ShapeHolder {
}
