/*
 * Wraps the fragment_tax_other_ret root in a binding with no child views or variables. The public
 * constructor maps only the root, the private one clears its tag, stores this binding on the root
 * and marks it dirty. The pass that requestRebind triggers only clears that flag.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/fragment_tax_other_ret.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class FragmentTaxOtherRetBindingImpl extends FragmentTaxOtherRetBinding {

    /**
     * No ids are mapped, so only the root is collected.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Begins fully set, so the binding is pending before invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public FragmentTaxOtherRetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentTaxOtherRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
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
        // Any id is answered with true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags change here, under the same lock invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
