// Stands in for the document engine's PageTreePages.
package graphics;

public class PageTreePages {
    public Object list;
}
