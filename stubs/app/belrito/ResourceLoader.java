// Stands in for the document engine's ResourceLoader.
package app.belrito;

public class ResourceLoader {
}
