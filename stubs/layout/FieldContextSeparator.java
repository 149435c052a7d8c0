// Stands in for the document engine's FieldContextSeparator.
package layout;

public class FieldContextSeparator {
    public Object getParagraph() { return null; }
}
