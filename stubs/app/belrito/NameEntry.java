// Stands in for the document engine's NameEntry.
package app.belrito;

public class NameEntry {
    public String localName;
    public String prefix;
}
