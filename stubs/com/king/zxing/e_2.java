// Stand-in for the R8-made class com.king.zxing.e_2 (the image analyzer lambda inside zxing-lite
// 2.1.1's DefaultCameraScan.startCamera): it releases each frame; decoding is not stood in for.
package com.king.zxing;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public class e_2 implements ImageAnalysis.Analyzer {
    public final g_2 cameraScan;

    public e_2(g_2 cameraScan) {
        this.cameraScan = cameraScan;
    }

    @Override
    public void analyze(ImageProxy image) {
        image.close();
    }
}
