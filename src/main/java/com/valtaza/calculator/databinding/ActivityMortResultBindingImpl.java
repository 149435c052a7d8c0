/*
 * Creates the result-screen binding by mapping the inflated tree once into nine slots, root first.
 * It then casts slots 1 to 8 to the back image and the seven texts the parent holds. The
 * constructor finishes by tagging the root with this binding and calling invalidateAll, whose
 * scheduled rebind only clears the dirty flag.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/activity_mort_result.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class ActivityMortResultBindingImpl extends ActivityMortResultBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot order must track the cast order in the private constructor: slot 1 is the ImageView
        // and 2 to 8 are TextViews. Swapping two ids of different types would throw
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.ivMortRetBack, 1);
        sViewsWithIds.put(R.id.tvMortRetMethod, 2);
        sViewsWithIds.put(R.id.tvMortRetLoan, 3);
        sViewsWithIds.put(R.id.tvMortRetMonths, 4);
        sViewsWithIds.put(R.id.tvMortRetFirstMonth, 5);
        sViewsWithIds.put(R.id.tvMortRetDecrease, 6);
        sViewsWithIds.put(R.id.tvMortRetTotalInterest, 7);
        sViewsWithIds.put(R.id.tvMortRetTotalPay, 8);
    }

    /**
     * A value of -1 sets all 64 bits; invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityMortResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityMortResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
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

    /**
     * No field is observed, so there is never a change to report.
     */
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
