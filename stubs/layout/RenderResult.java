// Stands in for the document engine's RenderResult.
package layout;

public class RenderResult {
}
