/*
 * Concrete binding that locates three ImageViews by id through mapBindings, passes them to its
 * base class, and marks itself dirty. With no variables or observed fields, executing bindings
 * only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityFileCompressBindingImpl extends ActivityFileCompressBinding {
    /**
     * View id to slot table for mapBindings: three ids take slots 1 to 3, slot 0 is the root
     * LinearLayout, hence the array size of 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivFileCompressBack, 1);
        viewIdMap.put(R.id.compressLayout, 2);
        viewIdMap.put(R.id.decompressLayout, 3);
    }

    /**
     * All bits set from the start, so hasPendingBindings reports true until the constructor's
     * invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public ActivityFileCompressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    /**
     * bindings[0] must be a LinearLayout, or the cast below throws; a missing id leaves its slot
     * null, and that null reaches the base class field.
     */
    private ActivityFileCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed over as compressLayout and slot 1 as ivFileCompressBack.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to root so it can be found from the view again.
        setRootTag(root);
        // Placed after the fields are assigned because it requests a rebind.
        invalidateAll();
    }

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

    /**
     * Resets dirtyFlags and binds nothing, since the class tracks no variables.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
