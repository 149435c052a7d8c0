// Stands in for the document engine's ParentRef.
package app.belrito;

public class ParentRef {
}
