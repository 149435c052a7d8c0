// Stands in for the document engine's ParagraphItem.
package layout;

public class ParagraphItem {
}
