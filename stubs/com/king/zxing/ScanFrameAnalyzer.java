// Stand-in for the R8-made class of the image analyzer lambda inside zxing-lite 2.1.1's
// DefaultCameraScan.startCamera: it releases each frame; decoding is not stood in for.
package com.king.zxing;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public class ScanFrameAnalyzer implements ImageAnalysis.Analyzer {
    public final CameraScanHolder cameraScan;

    public ScanFrameAnalyzer(CameraScanHolder cameraScan) {
        this.cameraScan = cameraScan;
    }

    @Override
    public void analyze(ImageProxy image) {
        image.close();
    }
}
