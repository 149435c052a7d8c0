// Stands in for the document engine's LayoutItemSettings.
package layout;

public class LayoutItemSettings extends SpacerSettings {
    public boolean isContinuous() { return false; }
}
