// Stands in for the document engine's ExpressionList.
package layout;

public class ExpressionList {
    public void put(int label, Expression expression) { }
}
