// Stands in for the document engine's WidgetList.
package layout;

public class WidgetList {
    public WidgetList(int a0) {}
    public int count() { return 0; }
}
