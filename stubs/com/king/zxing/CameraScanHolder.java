// Stand-in for zxing-lite 2.1.1's DefaultCameraScan as the shipped build renamed it (the served
// jar keeps these fields private): the fields the camera start-up task and its result observer use,
// named after DefaultCameraScan's own (mFragmentActivity, mLifecycleOwner, mPreviewView,
// mCameraProviderFuture, mCamera, mCameraConfig, isAnalyze, isAnalyzeResult,
// mOnScanResultCallback, mBeepManager).
package com.king.zxing;

import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;
import com.king.zxing.config.CameraConfig;
import com.king.zxing.manager.BeepManager;

public class CameraScanHolder {
    public FragmentActivity fragmentActivity;
    public Object lifecycleOwner;
    public PreviewView previewView;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public Camera camera;
    public CameraConfig cameraConfig;
    public volatile boolean analyzing;
    public volatile boolean handlingResult;
    public CameraScan.OnScanResultCallback onScanResultCallback;
    public BeepManager beepManager;
}
