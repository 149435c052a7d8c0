// Stands in for the document engine's ContentElement.
package graphics;

public class ContentElement {
}
