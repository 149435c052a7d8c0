// Stands in for the document engine's StateStack.
package app.belrito;

public class StateStack {
    public StateStack() {}
    public Object pop() { return null; }
    public int size() { return 0; }
    public void push(Object value) { }
    public Matrix peek() { return null; }
    public StateStackIterator iterator() { return null; }
}
