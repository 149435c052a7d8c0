// Stands in for the document engine's PdfEntry.
package app.belrito;

public interface PdfEntry {
    String getName();
}
