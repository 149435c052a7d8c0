// Stand-in for the synthetic accessor ProcessLifecycleOwner.a of lifecycle-process (its delayed
// pause runnable, private delayedPauseRunnable$lambda$0 in the served jar): delayedPause() does
// that runnable's work through the public members it calls.
package androidx.lifecycle;

public final class ProcessLifecycleOwnerLambdas {
    private ProcessLifecycleOwnerLambdas() {
    }

    public static void delayedPause(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded$lifecycle_process_release();
        owner.dispatchStopIfNeeded$lifecycle_process_release();
    }
}
