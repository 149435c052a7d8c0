// Stands in for the document engine's LocaleTable.
package app.belrito;

public class LocaleTable {
}
