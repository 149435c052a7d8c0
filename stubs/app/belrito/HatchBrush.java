// Stands in for the document engine's HatchBrush.
package app.belrito;

public class HatchBrush extends Paint {
}
