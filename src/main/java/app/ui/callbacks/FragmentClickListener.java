/*
 * Routes a view click to one of two static handlers on AeAppListFragment, passing the stored
 * fragment, the package name and the clicked view. The action code set at construction picks which
 * handler runs.
 */
package app.ui.callbacks;

import android.view.View;

import com.valtaza.apkextract.lib.ui.AeAppListFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int action;
    public final AeAppListFragment fragment;
    /**
     * Fixed per instance, so each package needs its own listener.
     */
    public final String packageName;

    /**
     * action is the action code: 0 runs onPrimaryClick, and any other value runs
     * onSecondaryClick.
     */
    public FragmentClickListener(AeAppListFragment fragment, String packageName, int action) {
        this.action = action;
        this.fragment = fragment;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AeAppListFragment.onPrimaryClick(fragment, packageName, view);
                return;
            default:
                AeAppListFragment.onSecondaryClick(fragment, this.packageName, view);
                return;
        }
    }
}
