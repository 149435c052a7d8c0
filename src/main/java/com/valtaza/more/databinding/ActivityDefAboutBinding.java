/*
 * Holds the four views of the about layout, found by id. The layout has no binding expressions, so
 * the dirty-flag cycle only marks one bit and then clears it.
 */
package com.valtaza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding of layout/activity_def_about.xml (root tag "layout/activity_def_about_0"): the views the screen uses.
 */
public class ActivityDefAboutBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAboutBack, 1);
        sViewsWithIds.put(R.id.ivAboutIcon, 2);
        sViewsWithIds.put(R.id.tvAboutName, 3);
        sViewsWithIds.put(R.id.rvAbout, 4);
    }

    public final ImageView ivAboutBack;
    public final ImageView ivAboutIcon;
    public final TextView tvAboutName;
    public final RecyclerView rvAbout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1;

    public ActivityDefAboutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root LinearLayout at index 0 and the four views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityDefAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is 0 because the binding observes no fields.
        super(bindingComponent, root, 0);
        this.ivAboutBack = (ImageView) bindings[1];
        this.ivAboutIcon = (ImageView) bindings[2];
        this.tvAboutName = (TextView) bindings[3];
        this.rvAbout = (RecyclerView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit; requestRebind then schedules executeBindings, which
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No binding expressions: only the dirty flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
