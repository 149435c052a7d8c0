/*
 * Builds the fragment_tax_cal binding by collecting the root and six id'd views into a seven-slot
 * array and casting each slot to the type its field expects. The dirty flag starts fully set and
 * is narrowed by invalidateAll. executeBindings only clears it, because no variables are kept.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/fragment_tax_cal.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class FragmentTaxCalBindingImpl extends FragmentTaxCalBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor; for example, slot 1 is
        // cast to EditText, so reordering either side fails with a ClassCastException.
        sViewsWithIds.put(R.id.etTaxSalary, 1);
        sViewsWithIds.put(R.id.tvTaxCity, 2);
        sViewsWithIds.put(R.id.tvTaxInsuranceBase, 3);
        sViewsWithIds.put(R.id.tvTaxDeduction, 4);
        sViewsWithIds.put(R.id.tvTaxRateTable, 5);
        sViewsWithIds.put(R.id.tvTaxCal, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentTaxCalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus six views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentTaxCalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag has been cleared, and stores this binding on the root
        // so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock before the rebind is requested, so the pass sees
        // pending work.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and answers true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write into the views, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
