/*
 * Builds the detail-screen binding by scanning the inflated tree for three ids, casting the found
 * views to image, text and list types and passing them to the parent holder. After that it stores
 * itself on the root and marks itself dirty. The scheduled rebind clears the flag and sets
 * nothing.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/activity_ci_detail.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class ActivityCiDetailBindingImpl extends ActivityCiDetailBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three ids plus the root at slot 0 give the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.ivCiDetailBack, 1);
        sViewsWithIds.put(R.id.tvCiDetailSummary, 2);
        sViewsWithIds.put(R.id.rvCiDetail, 3);
    }

    private long mDirtyFlags = -1;

    public ActivityCiDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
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
        // Only the flag is reset; no view is written during a rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
