// Stands in for the document engine's FieldEnd.
package layout;

public class FieldEnd extends FieldSeparator {
    public boolean hasSeparator;
}
