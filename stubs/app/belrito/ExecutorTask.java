// Stands in for the document engine's ExecutorTask.
package app.belrito;

public class ExecutorTask implements java.util.concurrent.Callable {
    public ExecutorTask(R.ElementConverter converter) {}
    public Object call() { return null; }
}
