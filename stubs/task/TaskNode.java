// Stand-in for task.TaskNode, android-weak-handler's WeakHandler.ChainedRef as the shipped build
// renamed it (package-private in that library): one node of the handler's list of posted
// runnables, unlinked under the shared lock.
package task;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import runner.TaskRunnable;

public class TaskNode {
    public TaskNode next;
    public TaskNode prev;
    public final Runnable runnable;
    public final TaskRunnable wrapper;
    public final ReentrantLock lock;

    public TaskNode(ReentrantLock lock, Runnable runnable) {
        this.lock = lock;
        this.runnable = runnable;
        this.wrapper = new TaskRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
    }

    public TaskRunnable remove() {
        lock.lock();
        try {
            if (prev != null) {
                prev.next = next;
            }
            if (next != null) {
                next.prev = prev;
            }
            prev = null;
            next = null;
        } finally {
            lock.unlock();
        }
        return wrapper;
    }
}
