// Stands in for the document engine's ContainerSettings.
package layout;

public class ContainerSettings {
    public boolean disabled;
}
