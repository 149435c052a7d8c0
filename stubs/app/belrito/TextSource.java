// Stands in for the document engine's TextSource.
package app.belrito;

public interface TextSource {
}
