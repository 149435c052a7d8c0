// Stands in for the document engine's ResourceMap.
package app.belrito;

public class ResourceMap extends PaintRegistryGradients {
    public IndexedMap entries;
    public ResourceMap(SvgWriter writer, int value) {}
    public String getId(FontFace font) { return null; }
    public int count;
    public java.util.ArrayList values() { return null; }
    public void put(String name, Object resource) { }
}
