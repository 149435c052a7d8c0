// Stands in for the document engine's SingleByteTable.
package app.belrito;

public class SingleByteTable {
    public static Object PRIMARY;
    public static Object SECONDARY;
    public static Object TERTIARY;
    public SingleByteTable(Object primary, Object secondary, Object tertiary) {}
}
