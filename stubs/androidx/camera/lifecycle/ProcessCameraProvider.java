// Stands in for CameraX's ProcessCameraProvider (androidx.camera, not served): the device camera
// zxing-lite drives, with the members zxing-lite calls, and showFrame, the frame feed through which
// ReceiveFilesTest shows the camera QR codes.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;

/**
 * A camera without a sensor: binding succeeds at once, and the frames are what a run shows it
 * through {@link #showFrame(Bitmap)} (for example a QR code image), handed to the bound
 * ImageAnalysis as a YUV_420_888 frame (its luminance plane).
 */
public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static volatile ImageAnalysis sBoundAnalysis;

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        // Completes at once; CameraX initializes asynchronously.
        future.set(INSTANCE);
        return future;
    }

    /**
     * Owner and selector are ignored, and only the last ImageAnalysis is kept; CameraX ties use
     * cases to the owner's lifecycle.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                sBoundAnalysis = (ImageAnalysis) useCase;
            }
        }
        return new StandInCamera();
    }

    public void unbindAll() {
        sBoundAnalysis = null;
    }

    /**
     * Stands in for the provider's CameraX start-up (a private lambda of the served jar): the
     * stand-in camera needs no start-up, so it completes at once.
     */
    public static Object initializeCameraX(ProcessCameraProvider provider, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer,
            androidx.camera.core.CameraX cameraX) {
        completer.set(null);
        return "ProcessCameraProvider-initializeCameraX";
    }

    /** Shows the camera one frame; false when no analysis is bound (the camera is not started). */
    public static boolean showFrame(Bitmap bitmap) {
        ImageAnalysis analysis = sBoundAnalysis;
        return analysis != null && analysis.deliver(new LumaFrame(bitmap));
    }

    private static final class LumaFrame implements ImageProxy {
        private final int width;
        private final int height;
        private final byte[] luma;

        LumaFrame(Bitmap bitmap) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            luma = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                luma[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
            }
        }

        @Override
        public void close() {
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            // Only the Y plane; a CameraX YUV_420_888 frame has three.
            return new PlaneProxy[]{() -> ByteBuffer.wrap(luma)};
        }
    }

    private static final class StandInCamera implements Camera, CameraControl, CameraInfo, ZoomState {
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(this);

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            // Torch state stays OFF here.
            return done();
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return done();
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            return done();
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            return done();
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public float getZoomRatio() {
            return 1f;
        }

        @Override
        public float getMaxZoomRatio() {
            return 1f;
        }

        @Override
        public float getMinZoomRatio() {
            return 1f;
        }

        @Override
        public float getLinearZoom() {
            return 0f;
        }

        private static ListenableFuture<Void> done() {
            ResolvableFuture<Void> future = ResolvableFuture.create();
            future.set(null);
            return future;
        }
    }
}
