// Stands in for the document engine's WidgetList.
package layout;

public class WidgetList {
    public WidgetList(int capacity) {}
    public int count() { return 0; }
}
