// Stands in for the document engine's BaseEncoder.
package app.belrito;

public class BaseEncoder {
    public int count;
    public BaseEncoder() {}
    public void writeHeader(DataWriter out) { }
    public void writeTo(DataWriter out) { }
}
