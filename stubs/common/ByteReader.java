// Stands in for the document engine's ByteReader.
package common;

public class ByteReader {
    public void skip() { }
}
