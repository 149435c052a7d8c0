// Stands in for the document engine's ContainerPartHyphenation.
package layout;

public class ContainerPartHyphenation {
    public int maxConsecutive;
    public boolean isAutomatic() { return false; }
}
