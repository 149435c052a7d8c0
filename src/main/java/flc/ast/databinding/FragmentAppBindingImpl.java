/*
 * Binds the app list fragment: mapBindings locates the list view and the empty-state text through
 * viewIds, and the private constructor passes them to the base as appList and emptyText.
 * Construction then tags the root, and invalidateAll queues a pass that only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentAppBindingImpl extends FragmentAppBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Id to slot: rvApp is slot 1 and tvAppEmpty slot 2, with slot 0 the root, so 3 slots are
        // mapped.
        viewIds.put(R.id.rvApp, 1);
        viewIds.put(R.id.tvAppEmpty, 2);
    }


    public long dirtyFlags;

    public FragmentAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FragmentAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvApp must be a StkRecycleView and tvAppEmpty a TextView, or these casts throw.
        this(bindingComponent, root, (StkRecycleView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentAppBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView appList, TextView emptyText) {
        super(bindingComponent, root, appList, emptyText);
    }


    /**
     * Setting this single bit is enough to make hasPendingBindings true until the scheduled pass
     * runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
