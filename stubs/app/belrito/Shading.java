// Stands in for the document engine's Shading.
package app.belrito;

public class Shading {
    public Shading() {}
    public void readData(DataReader reader, int count) { }
    public Container buildContainer(long[] coords, Source[] colors) { return null; }
}
