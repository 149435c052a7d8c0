// Stands in for the document engine's ResourceMap.
package app.belrito;

public class ResourceMap extends PaintRegistryGradients {
    public IndexedMap entries;
    public ResourceMap(SvgWriter a0, int a1) {}
    public String getId(FontFace a0) { return null; }
    public int count;
    public java.util.ArrayList values() { return null; }
    public void put(String a0, Object a1) { }
}
