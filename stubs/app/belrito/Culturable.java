// Stands in for the document engine's Culturable.
package app.belrito;

public interface Culturable {
}
