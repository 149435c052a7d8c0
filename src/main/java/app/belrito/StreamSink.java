/*
 * Receives a named entry's bytes, an object id and a dictionary stream.
 */
package app.belrito;

public interface StreamSink
{
    void writeEntry(String path, byte[] preserve);

    void writeObjectId(int objectId);

    void writeDictionary(ByteStream stream);
}
