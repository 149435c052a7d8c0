/*
 * Binding for a transfer tab item with a name and an indicator view. It has no variables, so it
 * tracks only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemTransferTabBindingImpl extends ItemTransferTabBinding  {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.name, 1);
        sViewIds.put(R.id.vTabIndicator, 2);
    }

    public ItemTransferTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Local field count is 0 since nothing is observed. A root that is not a LinearLayout
        // fails the cast with ClassCastException.
        this(bindingComponent, root, 0);
        ((LinearLayout) root).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTransferTabBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind, so hasPendingBindings
                // reports true until the scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag only, and this binding writes nothing to the name or indicator
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
