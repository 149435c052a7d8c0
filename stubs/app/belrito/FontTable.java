// Stands in for the document engine's FontTable.
package app.belrito;

public class FontTable {
}
