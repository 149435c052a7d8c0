// Stands in for the document engine's DictionaryTable.
package app.belrito;

public class DictionaryTable {
    public short[] prefixCodes;
    public short[] slots;
    public byte[] suffixBytes;
    public int getSequenceCode(short a0, byte a1) { return 0; }
    public void reset() { }
}
