// Stands in for the document engine's StateAttributes.
package app.belrito;

public class StateAttributes {
}
