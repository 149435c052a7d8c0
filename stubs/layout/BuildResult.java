// Stands in for the document engine's BuildResult.
package layout;

public class BuildResult {
}
