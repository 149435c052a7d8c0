// Stands in for the document engine's DocWriter.
package R;

public class DocWriter extends layout.WriteContext {
}
