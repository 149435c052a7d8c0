// Stands in for the document engine's Node.
package app.belrito;

public class Node extends Layer {
}
