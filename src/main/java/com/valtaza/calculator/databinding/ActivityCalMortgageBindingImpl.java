/*
 * Builds the mortgage binding. mapBindings fills an array from the layout: slot 0 is the root, and
 * the slots given in sViewsWithIds hold the views with ids. The private constructor then casts
 * each slot to its field. The dirty flag only tracks whether a rebind is pending, since the layout
 * has no variables.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/activity_cal_mortgage.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class ActivityCalMortgageBindingImpl extends ActivityCalMortgageBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are positions in the array passed to the private constructor, so each id
        // here must match the cast for that slot.
        sViewsWithIds.put(R.id.ivMortBack, 1);
        sViewsWithIds.put(R.id.llMortTabs, 2);
        sViewsWithIds.put(R.id.tvMortCommercial, 3);
        sViewsWithIds.put(R.id.tvMortFund, 4);
        sViewsWithIds.put(R.id.tvMortGroup, 5);
        sViewsWithIds.put(R.id.flMortContainer, 6);
    }

    private long mDirtyFlags = -1;

    public ActivityCalMortgageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityCalMortgageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type in the layout; a mismatch throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
