/*
 * Holds a typed reference to the exported-APK RecyclerView, looked up once at construction by
 * mapBindings. With no variables or expressions in the layout, the rebinding methods only keep a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.valtaza.apkextract.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding of layout/fragment_ae_exported.xml (root tag "layout/fragment_ae_exported_0"): the views the screen uses.
 */
public class FragmentAeExportedBinding extends ViewDataBinding {

    /**
     * Maps the view id to its slot in the bindings array; slot 0 is the root, so the list takes
     * slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvAeExported, 1);
    }

    public final RecyclerView rvAeExported;

    private long mDirtyFlags = -1;

    public FragmentAeExportedBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the slot count: the root plus the one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentAeExportedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvAeExported = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inside this call.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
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
