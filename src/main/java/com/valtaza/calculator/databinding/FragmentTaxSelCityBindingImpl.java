/*
 * Builds the fragment_tax_sel_city binding. A four-slot array from mapBindings holds the root,
 * then the LinearLayout, the RecyclerView and the IndexBar, each cast to its field type. No
 * variables are bound, so each rebind pass only clears the dirty flag.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.IndexBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binds layout/fragment_tax_sel_city.xml: slot 0 is the root, slots 1.. the views with ids in document order. */
public class FragmentTaxSelCityBindingImpl extends FragmentTaxSelCityBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 must match the LinearLayout, RecyclerView and IndexBar casts in the private
        // constructor.
        sViewsWithIds.put(R.id.llTaxCity, 1);
        sViewsWithIds.put(R.id.rvTaxCity, 2);
        sViewsWithIds.put(R.id.ibTaxCity, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentTaxSelCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTaxSelCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a mapped view is of another type, construction throws ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[1], (RecyclerView) bindings[2], (IndexBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            // True until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; any id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with the locked write in invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
