// Stands in for the document engine's Shading.
package app.belrito;

public class Shading {
    public Shading() {}
    public void readData(DataReader a0, int a1) { }
    public Container buildContainer(long[] a0, Source[] a1) { return null; }
}
