// Stands in for the document engine's RenderNode.
package common;

public class RenderNode {
}
