// Stands in for the document engine's LinearGradient.
package app.belrito;

public class LinearGradient extends Paint {
}
