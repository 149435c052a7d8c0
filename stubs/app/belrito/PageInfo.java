// Stands in for the document engine's PageInfo.
package app.belrito;

public class PageInfo {
    public Object mediaPosition;
    public long size;
}
