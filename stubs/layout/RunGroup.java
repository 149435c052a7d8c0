// Stands in for the document engine's RunGroup.
package layout;

public class RunGroup {
    public int getGroupType() { return 0; }
}
