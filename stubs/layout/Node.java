// Stands in for the document engine's Node.
package layout;

public class Node {
}
