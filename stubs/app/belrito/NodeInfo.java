// Stands in for the document engine's NodeInfo.
package app.belrito;

public class NodeInfo {
}
