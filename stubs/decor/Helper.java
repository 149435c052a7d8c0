// Stands in for the document engine's Helper.
package decor;

public class Helper {
    public layout.BorderSet borders;
    public boolean drawOnTop;
    public common.Fill fill;
    public Helper(layout.PageLayoutHost host) {}
}
