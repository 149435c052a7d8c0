// Stands in for the document engine's PageRef.
package graphics;

public class PageRef {
}
