// Stands in for CameraX (androidx.camera, not served): the device camera zxing-lite drives; only the members zxing-lite calls.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
