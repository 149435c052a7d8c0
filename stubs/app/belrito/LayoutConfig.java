// Stands in for the document engine's LayoutConfig.
package app.belrito;

public class LayoutConfig {
}
