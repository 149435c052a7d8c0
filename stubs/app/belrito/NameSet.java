// Stands in for the document engine's NameSet.
package app.belrito;

public class NameSet {
    public NameSet() {}
    public boolean hasMultiple() { return false; }
    public void appendNames(StringBuilder sb, String separator) { }
    public boolean contains(NameEntry entry) { return false; }
}
