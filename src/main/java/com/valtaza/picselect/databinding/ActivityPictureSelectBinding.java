/*
 * Holds the views of the picture-select screen. On construction, mapBindings walks the inflated
 * tree and fills an array: slot 0 is the LinearLayout root, and slots 1 to 3 are the back button,
 * the confirm text and the ViewPager, found by the ids in sViewsWithIds. The layout has no
 * variables or expressions, so the dirty flag only records whether a rebind is still pending.
 */
package com.valtaza.picselect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import flc.ast.R;

/**
 * Binding of layout/activity_picture_select.xml (root tag "layout/activity_picture_select_0"): the views the screen uses.
 */
public class ActivityPictureSelectBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; every slot must stay below the array
     * size of 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivPsBack, 1);
        sViewsWithIds.put(R.id.tvPsConfirm, 2);
        sViewsWithIds.put(R.id.vpPs, 3);
    }

    public final ImageView ivPsBack;
    public final TextView tvPsConfirm;
    public final ViewPager vpPs;

    /**
     * Starts as -1, with every bit set; the constructor's invalidateAll call replaces it with 1
     * before any rebind can run.
     */
    private long mDirtyFlags = -1;

    public ActivityPictureSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The cast of slot 0 to LinearLayout needs the layout's root to stay a LinearLayout, or
     * construction throws ClassCastException.
     */
    private ActivityPictureSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivPsBack = (ImageView) bindings[1];
        this.tvPsConfirm = (TextView) bindings[2];
        this.vpPs = (ViewPager) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
