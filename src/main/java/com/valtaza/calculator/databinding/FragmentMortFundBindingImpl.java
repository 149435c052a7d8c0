/*
 * Finds six views in the inflated fund form, casts them in slot order to three EditTexts and three
 * TextViews and hands them to the parent holder. It then stores itself on the root and requests a
 * rebind, which only clears the dirty flag. Nothing here reads the inputs or reacts to taps.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/fragment_mort_fund.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class FragmentMortFundBindingImpl extends FragmentMortFundBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 6 is the highest, so mapBindings gets a count of 7 with the root at 0.
        sViewsWithIds.put(R.id.etMortAmount, 1);
        sViewsWithIds.put(R.id.etMortYears, 2);
        sViewsWithIds.put(R.id.etMortRate, 3);
        sViewsWithIds.put(R.id.tvMortEqualPayment, 4);
        sViewsWithIds.put(R.id.tvMortEqualPrincipal, 5);
        sViewsWithIds.put(R.id.tvMortCal, 6);
    }

    /**
     * Read and written only inside synchronized blocks on this object.
     */
    private long mDirtyFlags = -1;

    public FragmentMortFundBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMortFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
