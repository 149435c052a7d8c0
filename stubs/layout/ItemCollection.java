// Stands in for the document engine's ItemCollection.
package layout;

public class ItemCollection {
}
