// Stands in for the document engine's Copyable.
package layout;

public interface Copyable {
    Copyable copy();
}
