// Stands in for the document engine's ObjectRef.
package graphics;

public class ObjectRef {
}
