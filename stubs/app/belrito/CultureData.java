// Stands in for the document engine's CultureData.
package app.belrito;

public class CultureData {
    public Integer lcid;
    public static java.util.concurrent.ConcurrentHashMap lcidNames;
    public String listSeparator;
    public Object numberSeparator;
    public int textInfoId;
    public int[] textInfoIds;
    public static CultureData forName(String name) { return null; }
    public String getName() { return null; }
    public static CultureData invariant() { return null; }
}
