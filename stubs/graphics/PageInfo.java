// Stands in for the document engine's PageInfo.
package graphics;

public class PageInfo {
    public long size;
}
