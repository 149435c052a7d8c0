// Stands in for the document engine's TextAnnotation.
package graphics;

public class TextAnnotation {
}
