// Stands in for the document engine's ClipState.
package app.belrito;

public class ClipState {
}
