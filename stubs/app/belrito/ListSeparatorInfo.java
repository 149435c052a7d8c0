// Stands in for the document engine's ListSeparatorInfo.
package app.belrito;

public class ListSeparatorInfo {
    public String listSeparator;
    public Object numberSeparator;
    public ListSeparatorInfo() {}
}
