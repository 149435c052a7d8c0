// Stands in for the document engine's Proxy.
package layout;

public class Proxy extends BlockHost {
    public boolean hasTarget() { return false; }
}
