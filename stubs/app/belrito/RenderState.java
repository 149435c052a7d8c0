// Stands in for the document engine's RenderState.
package app.belrito;

public class RenderState {
}
