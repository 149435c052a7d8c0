// Stands in for the document engine's SpacerSettings.
package layout;

public class SpacerSettings {
    public boolean isContinuous() { return false; }
}
