// Stands in for the document engine's BinaryOp.
package layout;

public class BinaryOp extends Expression {
    public Object operand1;
    public Object operand2;
    public BinaryOp(String[] operands, Object function) {}
}
