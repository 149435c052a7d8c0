// Stands in for the document engine's ReaderSettings.
package app.belrito;

public class ReaderSettings {
}
