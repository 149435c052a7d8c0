// Stands in for the document engine's TextState.
package app.belrito;

public class TextState {
    public Transform current;
    public Transform accumulated;
    public StateAttributes attributes;
    public void apply() { }
}
