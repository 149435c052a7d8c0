/*
 * Binding for the option list item layout. It has no variables or observed fields, so its whole
 * state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemOptionBindingImpl extends ItemOptionBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The option text and the delete view take slots 1 and 2.
        sViewIds.put(R.id.tvOptionText, 1);
        sViewIds.put(R.id.tvDelete, 2);
    }

    public ItemOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Delegates with a local field count of 0 because the layout observes no fields. The root
        // must be a LinearLayout, or the cast that follows throws ClassCastException.
        this(bindingComponent, root, 0);
        ((LinearLayout) root).setTag(null);
        setRootTag(root);
        // Leaves a rebind pending at the end of construction, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    public ItemOptionBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
