/*
 * Builds the binding for one item_tax_deduction row. mapBindings fills four slots, the root at 0
 * and the two TextViews and the CheckBox after it, and the private constructor casts them into the
 * parent's fields. Since no variables are bound, a pass only clears the dirty flag.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/item_tax_deduction.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class ItemTaxDeductionBindingImpl extends ItemTaxDeductionBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are the text views and slot 3 is the CheckBox; the casts below depend on
        // this order.
        sViewsWithIds.put(R.id.tvDeductionName, 1);
        sViewsWithIds.put(R.id.tvDeductionAmount, 2);
        sViewsWithIds.put(R.id.cbDeduction, 3);
    }

    private long mDirtyFlags = -1;

    public ItemTaxDeductionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemTaxDeductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view of another type, this cast throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (CheckBox) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the binding pending until the next pass.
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
        // Any id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock, so hasPendingBindings reports false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
