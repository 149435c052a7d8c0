// Stands in for the document engine's Position.
package layout;

public class Position extends Proxy {
    public void applyOffset(int offset) { }
}
