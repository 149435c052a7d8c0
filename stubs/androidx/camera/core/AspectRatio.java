// Stands in for CameraX (androidx.camera, not served): the device camera zxing-lite drives; only the members zxing-lite calls.
package androidx.camera.core;

public class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
