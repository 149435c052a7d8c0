/*
 * Scans a QR code to receive files. When the base class passes a sender IP to
 * goFileReceiveActivity, this class opens a ReceiverProgressDialog for that IP instead of starting
 * another activity. initUI adds status bar styling, blanks the viewfinder label and wires the back
 * icon.
 */
package flc.ast.activity;

import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity;

import flc.ast.R;
import flc.ast.dialog.ReceiverProgressDialog;

import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void onScanResultFailure() {

    }

    private void showReceiverDialog(String ip) {
        ReceiverProgressDialog dialog = new ReceiverProgressDialog(this);
        // hasSuccess and serverIp are set before show, so the dialog has them when it opens.
        dialog.hasSuccess = false;
        dialog.serverIp = ip;
        dialog.setListener(new ReceiveCompleteListener(this));
        dialog.show();
    }

    @Override
    public void goFileReceiveActivity(String ip) {
        showReceiverDialog(ip);
    }

    @Override
    public void initUI() {
        super.initUI();

        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);

        // findViewById returns null when the id is absent from the layout, so the check below
        // guards the label call.
        mViewfinderView = findViewById(getViewfinderViewId());
        if (null != mViewfinderView) {
            mViewfinderView.setLabelText("");
        }

        findViewById(R.id.ivBack).setOnClickListener(new ScanQrBackListener(this));
    }
}
