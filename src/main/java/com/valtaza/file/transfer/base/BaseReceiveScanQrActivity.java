package com.valtaza.file.transfer.base;

import android.text.TextUtils;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.ViewfinderView;

import java.util.regex.Pattern;

/**
 * The receiver's QR scanner: the sender's QR code holds its IPv4 address. A scanned address stops
 * the analysis and is handed to {@link #goFileReceiveActivity(String)}; any other text goes to
 * {@link #onScanResultFailure()} and the scanner stays open.
 */
public abstract class BaseReceiveScanQrActivity extends CaptureActivity {

    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    protected ViewfinderView mViewfinderView;

    /** A scanned text that is not a sender's address. */
    public void onScanResultFailure() {
    }

    /** Starts receiving from the sender at ip. */
    public abstract void goFileReceiveActivity(String ip);

    @Override
    public boolean onScanResultCallback(Result result) {
        String text = result == null ? null : result.getText();
        if (!TextUtils.isEmpty(text) && IPV4.matcher(text.trim()).matches()) {
            if (getCameraScan() != null) {
                // Stops frame analysis, so no further results arrive once an address has been
                // accepted.
                getCameraScan().setAnalyzeImage(false);
            }
            goFileReceiveActivity(text.trim());
        } else {
            onScanResultFailure();
        }
        return true;
    }
}
