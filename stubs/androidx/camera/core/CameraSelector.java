// Stands in for CameraX (androidx.camera, not served): the device camera zxing-lite drives; only the members zxing-lite calls.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    CameraSelector() {
    }

    public static final class Builder {
        /**
         * Ignores lens facing, unlike CameraX.
         */
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
