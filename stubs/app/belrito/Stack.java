// Stands in for the document engine's Stack.
package app.belrito;

public class Stack {
    public Stack() {}
    public int size() { return 0; }
    public layout.FieldChar pop() { return null; }
    public void push(Object value) { }
    public Object peek() { return null; }
}
