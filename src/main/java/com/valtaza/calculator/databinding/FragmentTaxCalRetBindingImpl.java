/*
 * Builds the fragment_tax_cal_ret binding. mapBindings fills eight slots: the root plus seven text
 * views, looked up through sViewsWithIds. Each slot is then cast and handed to the parent
 * constructor. No variables are bound, so a rebind only resets the dirty flags.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/fragment_tax_cal_ret.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class FragmentTaxCalRetBindingImpl extends FragmentTaxCalRetBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a distinct slot from 1 to 7. Slot 0 is kept for the root, so no id may
        // use it.
        sViewsWithIds.put(R.id.tvTaxRetSalary, 1);
        sViewsWithIds.put(R.id.tvTaxRetInsurance, 2);
        sViewsWithIds.put(R.id.tvTaxRetDeduction, 3);
        sViewsWithIds.put(R.id.tvTaxRetTaxable, 4);
        sViewsWithIds.put(R.id.tvTaxRetRate, 5);
        sViewsWithIds.put(R.id.tvTaxRetTax, 6);
        sViewsWithIds.put(R.id.tvTaxRetAfterTax, 7);
    }

    private long mDirtyFlags = -1;

    public FragmentTaxCalRetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: one root plus seven result views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentTaxCalRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts rely on every mapped view being a TextView; a layout change to another view type
        // would throw here.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 makes hasPendingBindings return true until executeBindings runs.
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
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
