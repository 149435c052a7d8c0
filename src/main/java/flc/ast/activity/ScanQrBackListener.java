/*
 * Click listener bound to one FileScanQrActivity; any click finishes that activity. It holds no
 * other state, so one instance can serve several views.
 */
package flc.ast.activity;

import android.view.View;

/** Back button of FileScanQrActivity: closes the scanner. */
public class ScanQrBackListener implements View.OnClickListener {
    private final FileScanQrActivity activity;

    public ScanQrBackListener(FileScanQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
