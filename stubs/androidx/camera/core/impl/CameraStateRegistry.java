// Stands in for CameraX's androidx.camera.core.impl.CameraStateRegistry (camera stand-in; CameraX
// is not served): only its listener for a camera becoming free to open.
package androidx.camera.core.impl;

public final class CameraStateRegistry {
    private CameraStateRegistry() {
    }

    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
}
