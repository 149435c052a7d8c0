// Stand-in for the R8-made holder com.king.zxing.g_2 (zxing-lite 2.1.1's DefaultCameraScan as the
// shipped build renamed it; the served jar keeps these fields private): the fields the camera
// start-up task and its result observer use: a = activity, c = lifecycle owner, d = preview
// view, e = camera provider future, f = bound camera, g = camera config, i = analyzing,
// j = a result is being handled, l = result callback, m = beep manager.
package com.king.zxing;

import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;
import com.king.zxing.config.CameraConfig;
import com.king.zxing.manager.BeepManager;

public class g_2 {
    public FragmentActivity a;
    public Object c_3;
    public PreviewView d;
    public ListenableFuture<ProcessCameraProvider> e;
    public Camera f;
    public CameraConfig g;
    public volatile boolean i;
    public volatile boolean j;
    public CameraScan.OnScanResultCallback l;
    public BeepManager m;
}
