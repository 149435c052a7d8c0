/*
 * Routes a view click to one of two static handlers on AeDefApkInfoActivity, passing the activity
 * fixed at construction and the clicked view. The action code stored with it picks the handler, so
 * one listener class serves two click roles.
 */
package app.ui.callbacks;

import android.view.View;

import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

public final class ActivityClickListener implements View.OnClickListener {

    public final int action;
    public final AeDefApkInfoActivity activity;

    /**
     * action is the action code: 0 runs onPrimaryClick, and any other value runs
     * onSecondaryClick.
     */
    public ActivityClickListener(AeDefApkInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AeDefApkInfoActivity.onPrimaryClick(activity, view);
                return;
            default:
                AeDefApkInfoActivity.onSecondaryClick(activity, view);
                return;
        }
    }
}
