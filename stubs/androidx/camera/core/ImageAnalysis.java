// Stands in for CameraX (androidx.camera, not served): the device camera zxing-lite drives; only the members zxing-lite calls.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/** Keeps the analyzer; the stand-in camera hands it its frames on the given executor. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands one frame to the analyzer, as the camera does for each frame; false without one. */
    public boolean deliver(final ImageProxy image) {
        final Analyzer current = analyzer;
        if (current == null || executor == null) {
            return false;
        }
        executor.execute(() -> current.analyze(image));
        return true;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setOutputImageFormat(int outputImageFormat) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        /**
         * Builder settings are dropped, unlike CameraX, which applies them.
         */
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
