// Stands in for the document engine's TernaryOp.
package layout;

public class TernaryOp extends Expression {
    public Object operand1;
    public Object operand2;
    public Object operand3;
    public TernaryOp(String[] operands, Object function) {}
}
