// Stands in for the document engine's TextElement.
package layout;

public class TextElement extends Element {
    public Object text;
    public TextElement() {}
}
