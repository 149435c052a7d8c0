// Stands in for the document engine's MarkStack.
package graphics;

public class MarkStack {
    public MarkStack(int capacity) {}
}
