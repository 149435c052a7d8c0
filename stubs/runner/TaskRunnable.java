// Stand-in for runner.TaskRunnable, android-weak-handler's WeakHandler.WeakRunnable as the shipped
// build renamed it (package-private in that library): runs the posted runnable if it is still
// held, after unlinking its node.
package runner;

import java.lang.ref.WeakReference;

import task.TaskNode;

public class TaskRunnable implements Runnable {
    private final WeakReference<Runnable> delegate;
    private final WeakReference<TaskNode> reference;

    public TaskRunnable(WeakReference<Runnable> delegate, WeakReference<TaskNode> reference) {
        this.delegate = delegate;
        this.reference = reference;
    }

    @Override
    public void run() {
        Runnable runnable = delegate.get();
        TaskNode node = reference.get();
        if (node != null) {
            node.remove();
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
