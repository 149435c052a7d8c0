// Stands in for the document engine's Style.
package layout;

public class Style extends StyleBase {
    public Style() {}
}
