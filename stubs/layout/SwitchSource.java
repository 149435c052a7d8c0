// Stands in for the document engine's SwitchSource.
package layout;

public interface SwitchSource {
}
