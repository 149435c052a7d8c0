/*
 * Permission callback for NoiseActivity: once recording access is granted, onGranted passes the
 * activity to the static NoiseActivity.startTest.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * With the microphone granted, starts the noise measurement.
 */
public class RecordPermissionCallback extends StkPermissionHelper.ACallback {
    private final NoiseActivity activity;

    public RecordPermissionCallback(NoiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        NoiseActivity.startTest(activity);
    }
}
