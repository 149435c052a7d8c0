// Stands in for the document engine's UnaryOp.
package layout;

public class UnaryOp extends Expression {
    public Object operand1;
    public UnaryOp(String[] operands, Object function) {}
}
