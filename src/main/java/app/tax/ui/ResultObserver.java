/*
 * Observes LiveData and routes each change by variant: 0 goes to the city list handler, 1 to the
 * tax result handler, and any other value treats the change as a barcode scan result for a scanner
 * holder. The scan branch uses the holder's handlingResult and analyzing flags to decide whether
 * to act on a result. It then either gives the result to the registered callback or returns its
 * text to the activity.
 */
package app.tax.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.valtaza.calculator.tax.SelectCityFragment;
import com.valtaza.calculator.tax.TaxCalRetFragment;
import com.valtaza.calculator.tax.model.TaxCalRetBean;

import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.manager.BeepManager;

import java.util.List;

public final class ResultObserver implements Observer {
    public final int variant;
    /**
     * Receiver of the change, whose type must match variant: SelectCityFragment for 0,
     * TaxCalRetFragment for 1, otherwise a CameraScanHolder.
     */
    public final Object target;

    public ResultObserver(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (variant) {
            case 0:
                SelectCityFragment.onCityListChanged((SelectCityFragment) target, (List) value);
                return;
            case 1:
                TaxCalRetFragment.onCalRetChanged((TaxCalRetFragment) target, (TaxCalRetBean) value);
                return;
            default:
                com.king.zxing.CameraScanHolder camera = (com.king.zxing.CameraScanHolder) target;
                Result rst = (Result) value;
                if (rst != null) {
                    // Locking on the scanner lets the first result set handlingResult, so results
                    // arriving at the same time are handled once.
                    synchronized (camera) {
                        // A result is skipped while another one is being handled or while analysis
                        // is off.
                        if (!camera.handlingResult) {
                            if (camera.analyzing) {
                                // If the callback does not consume the result, this flag stays
                                // true, even when no activity is set, so later results are
                                // ignored.
                                camera.handlingResult = true;
                                BeepManager feedback = camera.beepManager;
                                if (feedback != null) {
                                    feedback.playBeepSoundAndVibrate();
                                }
                                Object scanCallback = camera.onScanResultCallback;
                                boolean consumed = scanCallback != null
                                        && ((CameraScan.OnScanResultCallback) scanCallback).onScanResultCallback(rst);
                                // A true callback return means the result was consumed, so
                                // handlingResult is cleared to allow further scans.
                                if (consumed) {
                                    camera.handlingResult = false;
                                } else {
                                    // When the callback is missing or returns false, the text goes
                                    // back under the SCAN_RESULT extra with RESULT_OK and the
                                    // activity closes.
                                    Activity activity = camera.fragmentActivity;
                                    if (activity != null) {
                                        Intent intent = new Intent();
                                        intent.putExtra("SCAN_RESULT", rst.getText());
                                        camera.fragmentActivity.setResult(Activity.RESULT_OK, intent);
                                        camera.fragmentActivity.finish();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A null result is reported as a failure only, without touching handlingResult.
                    Object scanCallback = camera.onScanResultCallback;
                    if (scanCallback != null) {
                        ((CameraScan.OnScanResultCallback) scanCallback).onScanResultFailure();
                    }
                }
                return;
        }
    }
}
