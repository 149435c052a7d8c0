package turntable;

import android.view.View;

/**
 * Tells the wheel view that its adapter's data changed, so it redraws (DataAdapter.notifyDataChanged).
 */
public final class DataObserver {
    /**
     * The view is held by a direct reference, so it stays alive as long as this observer does.
     */
    public final View view;

    public DataObserver(View view) {
        this.view = view;
    }
}
