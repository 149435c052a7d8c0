// Stands in for the document engine's RangeOwner.
package app.belrito;

public class RangeOwner {
}
