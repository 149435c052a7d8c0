// Stands in for the document engine's Holder.
package layout;

public class Holder {
}
