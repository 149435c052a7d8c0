// Stands in for the document engine's ResourceDictionary.
package app.belrito;

public class ResourceDictionary extends ResourceMap {
    public ResourceDictionary() { super(null, 0); }
}
