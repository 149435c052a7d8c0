// Stands in for the document engine's NameSet.
package app.belrito;

public class NameSet {
    public NameSet() {}
    public boolean hasMultiple() { return false; }
    public void appendNames(StringBuilder a0, String a1) { }
    public boolean contains(NameEntry a0) { return false; }
}
