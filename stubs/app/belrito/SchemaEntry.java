// Stands in for the document engine's SchemaEntry.
package app.belrito;

public class SchemaEntry {
}
