// Stands in for the document engine's BlockHost.
package layout;

public class BlockHost {
    public boolean active;
    public boolean isValid() { return false; }
}
