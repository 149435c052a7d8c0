// Stands in for CameraX (androidx.camera, not served): the device camera zxing-lite drives; only the members zxing-lite calls.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();

    boolean hasFlashUnit();
}
