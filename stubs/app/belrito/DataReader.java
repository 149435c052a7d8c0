// Stands in for the document engine's DataReader.
package app.belrito;

public class DataReader {
    public int readInt() { return 0; }
}
