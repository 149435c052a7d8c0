package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import listeners.ReceiverProgressListener;

/** Everything was received: a toast says so and the scanner closes. */
public class ReceiveCompleteListener implements ReceiverProgressListener {
    private final FileScanQrActivity activity;

    public ReceiveCompleteListener(FileScanQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveComplete() {
        // The toast is shown before finishing. Closing returns to the screen that opened the
        // scanner.
        ToastUtils.showShort(activity.getString(R.string.transfer_receive_complete));
        activity.finish();
    }
}
