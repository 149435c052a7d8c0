// Stands in for the document engine's DictionaryTable.
package app.belrito;

public class DictionaryTable {
    public short[] prefixCodes;
    public short[] slots;
    public byte[] suffixBytes;
    public int getSequenceCode(short prevCode, byte value) { return 0; }
    public void reset() { }
}
