// Stands in for the document engine's Item.
package app.belrito;

public class Item {
}
