// Stands in for the document engine's ExtraFunction.
package layout;

public class ExtraFunction {
    public ExtraFunction(int kind) {}
}
