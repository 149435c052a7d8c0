// Stands in for the document engine's ResourceSet.
package app.belrito;

public class ResourceSet {
    public ResourceSetEntries entries;
    public ResourceSet(ResourceLoader[] loaders) {}
    public void load() { }
}
