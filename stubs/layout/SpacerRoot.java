// Stands in for the document engine's SpacerRoot.
package layout;

public class SpacerRoot {
    public SpacerRootPageState pageState;
    public SpacerRootOptions getOptions() { return null; }
    public SpacerRootActiveView getActiveView() { return null; }
}
