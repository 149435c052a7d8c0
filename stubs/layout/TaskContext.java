// Stands in for the document engine's TaskContext.
package layout;

public class TaskContext {
}
