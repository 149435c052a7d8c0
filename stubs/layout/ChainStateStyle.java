// Stands in for the document engine's ChainStateStyle.
package layout;

public class ChainStateStyle {
    public boolean balanced;
}
