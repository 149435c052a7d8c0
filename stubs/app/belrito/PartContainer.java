// Stands in for the document engine's PartContainer.
package app.belrito;

public class PartContainer {
}
