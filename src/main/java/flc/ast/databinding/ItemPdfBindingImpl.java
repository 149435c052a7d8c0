package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemPdfBindingImpl extends ItemPdfBinding  {

    /**
     * Maps five item view ids to slot indices 1 through 5.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131362363, 1);
        sViewIds.put(2131363619, 2);
        sViewIds.put(2131363618, 3);
        sViewIds.put(2131363620, 4);
        sViewIds.put(2131362364, 5);
    }

    public ItemPdfBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
        ((LinearLayout) root).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemPdfBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Sets the single dirty bit under the lock, then requests a rebind outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Every variable id reports success even though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole rebind; hasPendingBindings turns false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
