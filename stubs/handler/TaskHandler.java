// Stand-in for handler.TaskHandler, android-weak-handler's WeakHandler.ExecHandler as the shipped
// build renamed it (package-private in that library): a Handler on the current thread's looper.
package handler;

public class TaskHandler extends android.os.Handler {
}
