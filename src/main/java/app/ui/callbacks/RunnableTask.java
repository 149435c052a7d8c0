/*
 * Wraps one deferred action in a Runnable, where an integer kind chosen at construction decides,
 * when run is called, which operation is applied to the stored target. Most kinds cast the target
 * and call one method or static helper on it. Kind 6 instead builds a camera preview and
 * frame-analysis pipeline and binds it to a lifecycle owner. Kinds outside 0 to 13 fall to the
 * main-thread disposal helper. The general constructor accepts any kind, while the PendingAction
 * one fixes kind 10.
 */
package app.ui.callbacks;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.helper.widget.CarouselLambdas;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerLambdas;

import camera.SurfaceTask;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModuleLambdas;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;

import flc.ast.PendingAction;
import flc.ast.fragment.calculator.OrdinaryFragment;
import flc.ast.fragment.calculator.ScienceFragment;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.android.MainThreadDisposableLambdas;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Executors;

import logging.LogTags;

public final class RunnableTask implements Runnable {
    /**
     * Final, so a task always performs the same action; a kind that does not fit the target's
     * runtime type only fails with a ClassCastException inside run.
     */
    public final int kind;

    public final Object target;

    // Always runs the given action (kind 10); the flag is not used.
    public RunnableTask(PendingAction action, boolean flag) {
        this.kind = 10;
        this.target = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AeSearchActivity.runTask((AeSearchActivity) target);
                return;
            case 1:
                ((Toolbar) target).invalidateMenu();
                return;
            case 2:
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                return;
            case 3:
                SurfaceTask.cancel((SurfaceTask) target);
                return;
            case 4:
                CarouselLambdas.runUpdateItems((Carousel) target);
                return;
            case 5:
                ProcessLifecycleOwnerLambdas.delayedPause((ProcessLifecycleOwner) target);
                return;
            case 6: {
                com.king.zxing.CameraScanHolder cameraScan = (com.king.zxing.CameraScanHolder) target;
                // This call sits outside the try, so a null holder throws out of run instead of
                // being logged.
                cameraScan.getClass();
                try {
                    Preview.Builder previewBuilder = new Preview.Builder();
                    // These getClass calls only fail fast on a null cameraConfig, and inside the
                    // try that failure is caught and logged; nothing read from the config reaches
                    // the builders.
                    cameraScan.cameraConfig.getClass();
                    Preview preview = previewBuilder.build();
                    CameraSelector.Builder selectorBuilder = new CameraSelector.Builder();
                    cameraScan.cameraConfig.getClass();
                    CameraSelector cameraSelector = selectorBuilder.build();
                    preview.setSurfaceProvider(cameraScan.previewView.getSurfaceProvider());
                    // Output format 1 is passed as a raw constant; analysis frames run on a new
                    // single-thread executor.
                    ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder().setOutputImageFormat(1).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
                    cameraScan.cameraConfig.getClass();
                    ImageAnalysis imageAnalysis = analysisBuilder.build();
                    imageAnalysis.setAnalyzer(Executors.newSingleThreadExecutor(), new com.king.zxing.ScanFrameAnalyzer(cameraScan));
                    // A non-null camera means use cases are already bound, so all are unbound
                    // first to avoid binding twice.
                    if (cameraScan.camera != null) {
                        // get blocks the calling thread until the provider future completes; a
                        // failed or interrupted future throws into the catch below.
                        cameraScan.cameraProviderFuture.get().unbindAll();
                    }
                    // The returned binding is kept in camera, which is what the null check above
                    // tests on the next run.
                    cameraScan.camera = cameraScan.cameraProviderFuture.get().bindToLifecycle((LifecycleOwner) cameraScan.lifecycleOwner, cameraSelector, preview, imageAnalysis);
                } catch (Exception e) {
                    // Any failure while building, unbinding or binding is logged with its stack
                    // trace, and run then returns normally.
                    Log.e(LogTags.createTag(), Log.getStackTraceString(e));
                }
                return;
            }
            case 7:
                InputConfirmPopupView.requestInputFocus((InputConfirmPopupView) target);
                return;
            case 8:
                // Here the target is itself a Runnable, handed to the popup library's run helper.
                XPopupUtils.run((Runnable) target);
                return;
            case 9:
                ((Disposable) target).dispose();
                return;
            case 10:
                ((PendingAction) target).perform();
                return;
            case 11:
                BaseLoadMoreModuleLambdas.runLoadMoreListener((BaseLoadMoreModule) target);
                return;
            case 12:
                OrdinaryFragment.runTask((OrdinaryFragment) target);
                return;
            case 13:
                ScienceFragment.runTask((ScienceFragment) target);
                return;
            default:
                // Every kind not listed, such as 14 or -1, ends here, so the target must then be a
                // MainThreadDisposable.
                MainThreadDisposableLambdas.onDispose((MainThreadDisposable) target);
                return;
        }
    }

    /**
     * Accepts any kind without checking it; unlisted kinds reach the default branch when run is
     * called.
     */
    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
