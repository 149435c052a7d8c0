// Stands in for the document engine's WriteFlags.
package layout;

public class WriteFlags {
}
