// Stands in for the document engine's LayoutPage.
package layout;

public class LayoutPage {
}
