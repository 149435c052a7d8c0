// Stands in for the document engine's ParentContainer.
package graphics;

public class ParentContainer {
    public Object children;
}
