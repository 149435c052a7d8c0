// Stand-in for the R8-made closure camera.SurfaceTask of camera-core's
// DeferrableSurfaces.surfaceListWithTimeout (its lambda$surfaceListWithTimeout$0 is private in the
// served jar): cancel() does that lambda's work, cancelling the pending surface list future.
package camera;

import com.google.common.util.concurrent.ListenableFuture;

public class SurfaceTask {
    public ListenableFuture future;

    public static void cancel(SurfaceTask task) {
        task.future.cancel(true);
    }
}
