// Stands in for the document engine's Expression.
package layout;

public class Expression {
    public String format;
}
