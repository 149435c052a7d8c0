// Stands in for the document engine's ContextState.
package app.belrito;

public class ContextState {
    public ContextStateStream stream;
    public ContextStateWriter writer;
}
