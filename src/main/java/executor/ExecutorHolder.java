package executor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A context with a pool of the given number of worker threads, and a way back to the main thread.
 */
public class ExecutorHolder {
    /**
     * The application context is kept rather than an activity, so work outliving a screen does not
     * hold that screen.
     */
    public final Context context;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExecutorHolder(Context context, int threads) {
        this.context = context.getApplicationContext();
        // threads must be at least 1, otherwise newFixedThreadPool throws
        // IllegalArgumentException.
        this.executor = Executors.newFixedThreadPool(threads);
    }

    public void execute(Runnable runnable) {
        // Tasks beyond the thread count wait in the pool's queue and run in submission order.
        executor.execute(runnable);
    }

    public void runOnMain(Runnable runnable) {
        // This always posts, even from the main thread, so the runnable runs later and never
        // inline.
        mainHandler.post(runnable);
    }
}
