// Stands in for the document engine's OpFunction.
package layout;

public class OpFunction {
    public OpFunction(int kind) {}
}
