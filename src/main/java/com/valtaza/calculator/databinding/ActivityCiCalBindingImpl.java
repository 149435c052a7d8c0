/*
 * Finds the fifteen identified views of the input screen in one pass over the inflated tree and
 * hands them, cast to their widget types, to the parent holder. The constructor then clears the
 * root's tag, stores this binding on the root and marks the binding dirty, which schedules a
 * rebind. The rebind only resets the dirty flag, and setVariable and onFieldChange do no work.
 * Every later change to these views must therefore come through the fields directly.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/activity_ci_cal.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class ActivityCiCalBindingImpl extends ActivityCiCalBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot here must equal the bindings[] index cast to the same view in the private
        // constructor. tvCiDetail at 15 is why mapBindings is asked for 16 slots.
        sViewsWithIds.put(R.id.ivCiBack, 1);
        sViewsWithIds.put(R.id.etCiPrincipal, 2);
        sViewsWithIds.put(R.id.etCiRate, 3);
        sViewsWithIds.put(R.id.tvCiRateType, 4);
        sViewsWithIds.put(R.id.etCiPeriod, 5);
        sViewsWithIds.put(R.id.llCiPeriodUnit, 6);
        sViewsWithIds.put(R.id.tvCiYear, 7);
        sViewsWithIds.put(R.id.tvCiMonth, 8);
        sViewsWithIds.put(R.id.tvCiMethod, 9);
        sViewsWithIds.put(R.id.tvCiPostTax, 10);
        sViewsWithIds.put(R.id.tvCiTaxRate, 11);
        sViewsWithIds.put(R.id.tvCiCompute, 12);
        sViewsWithIds.put(R.id.tvCiInterest, 13);
        sViewsWithIds.put(R.id.tvCiTotal, 14);
        sViewsWithIds.put(R.id.tvCiDetail, 15);
    }

    /**
     * Guarded by this object's lock; nonzero means a rebind is still owed.
     */
    private long mDirtyFlags = -1;

    public ActivityCiCalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityCiCalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (EditText) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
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
        // Returns true for any id yet keeps nothing, so no variable affects a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
