/*
 * Holds typed references to the back ImageView, the SearchView and the result RecyclerView of the
 * search screen, looked up once at construction by mapBindings. The layout declares no variables
 * or expressions. The rebinding methods therefore only keep a dirty flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.valtaza.apkextract.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding of layout/activity_ae_search.xml (root tag "layout/activity_ae_search_0"): the views the screen uses.
 */
public class ActivityAeSearchBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these three ids
     * take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAeSearchBack, 1);
        sViewsWithIds.put(R.id.svAe, 2);
        sViewsWithIds.put(R.id.rvAeSearch, 3);
    }

    public final ImageView ivAeSearchBack;
    public final SearchView svAe;
    public final RecyclerView rvAeSearch;

    private long mDirtyFlags = -1;

    public ActivityAeSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAeSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivAeSearchBack = (ImageView) bindings[1];
        this.svAe = (SearchView) bindings[2];
        this.rvAeSearch = (RecyclerView) bindings[3];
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
