// Stands in for the document engine's BoxStyleSeparator.
package layout;

public class BoxStyleSeparator {
    public boolean isSet() { return false; }
}
