// Stands in for CameraX (androidx.camera, not served): the device camera zxing-lite drives; only the members zxing-lite calls.
package androidx.camera.core;

public final class FocusMeteringAction {
    FocusMeteringAction() {
    }

    public static class Builder {
        public Builder(MeteringPoint point) {
        }

        /**
         * Point ignored, unlike CameraX.
         */
        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}
