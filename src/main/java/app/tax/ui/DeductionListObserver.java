/*
 * Pushes each updated deduction list from LiveData into the fragment's adapter.
 */
package app.tax.ui;

import androidx.lifecycle.Observer;

import com.valtaza.calculator.tax.DeductionFragment;

import java.util.List;

public final class DeductionListObserver implements Observer {
    public final DeductionFragment fragment;

    public DeductionListObserver(DeductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        // An update that arrives before the adapter exists is dropped, not kept for later.
        if (fragment.mAdapter != null) {
            fragment.mAdapter.setNewInstance(list);
        }
    }
}
