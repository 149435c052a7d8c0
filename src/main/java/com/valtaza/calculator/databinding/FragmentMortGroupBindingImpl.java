/*
 * Maps the inflated group form into nine slots, casts slots 1 to 5 to EditText and 6 to 8 to
 * TextView, and passes them to the parent holder. It then clears the root's tag, stores itself on
 * the root and marks itself dirty. The scheduled rebind only resets the flag, so no input is read
 * or text written here.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/fragment_mort_group.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class FragmentMortGroupBindingImpl extends FragmentMortGroupBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Unlike the two single-part forms, etMortYears sits at slot 5 here, after the four amount
        // and rate fields, and the tv ids move to 6 to 8.
        sViewsWithIds.put(R.id.etMortComAmount, 1);
        sViewsWithIds.put(R.id.etMortComRate, 2);
        sViewsWithIds.put(R.id.etMortFundAmount, 3);
        sViewsWithIds.put(R.id.etMortFundRate, 4);
        sViewsWithIds.put(R.id.etMortYears, 5);
        sViewsWithIds.put(R.id.tvMortEqualPayment, 6);
        sViewsWithIds.put(R.id.tvMortEqualPrincipal, 7);
        sViewsWithIds.put(R.id.tvMortCal, 8);
    }

    private long mDirtyFlags = -1;

    public FragmentMortGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight ids plus the root make the count 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentMortGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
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
        // Returns false: no observed field exists to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
