// Stands in for the document engine's ContainerPartDescriptor.
package layout;

public class ContainerPartDescriptor {
    public int getCode() { return 0; }
}
