// Stands in for the document engine's Grid.
package layout;

public class Grid {
}
