// Stands in for the document engine's ChoiceFunction.
package layout;

public class ChoiceFunction {
    public ChoiceFunction() {}
}
