/*
 * Maps the inflated tax screen into five slots and casts slots 1 to 4 to the image, tab row, pager
 * and container the parent holds. It then tags the root with this binding and marks it dirty. Its
 * rebind cycle runs but only clears the flag, so neither the pager nor the tabs get content from
 * this class.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/activity_tax_main.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class ActivityTaxMainBindingImpl extends ActivityTaxMainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The highest slot, 4, plus the root gives the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.ivTaxBack, 1);
        sViewsWithIds.put(R.id.llTaxTabs, 2);
        sViewsWithIds.put(R.id.vpTax, 3);
        sViewsWithIds.put(R.id.flTaxContainer, 4);
    }

    private long mDirtyFlags = -1;

    public ActivityTaxMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTaxMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[2], (ViewPager2) bindings[3], (FrameLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with hasPendingBindings and executeBindings, so a flag set here on one
        // thread is seen by a check on another.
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
        // Accepts any id and value without storing them.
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
