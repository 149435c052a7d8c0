/*
 * Binding for a layout whose root must be a FrameLayout; the two-argument constructor clears that
 * root's tag, registers the binding on it and marks it dirty. This class resolves no child views
 * through mapBindings; it forwards only the component, root and a field count of zero. The rebind
 * cycle is a dirty flag set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityFileScanQrBindingImpl extends ActivityFileScanQrBinding {

    /**
     * Lists three view ids with slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.previewView, 1);
        viewIdMap.put(R.id.viewfinderView, 2);
        viewIdMap.put(R.id.ivBack, 3);
    }

    /**
     * Zero by default; invalidateAll in the constructor sets it to 0x1.
     */
    public long dirtyFlags;

    /**
     * Throws ClassCastException when root is not a FrameLayout.
     */
    public ActivityFileScanQrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
        ((FrameLayout) root).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only forwards to the base constructor; a caller using it directly gets no cleared tag, no
     * root registration and no initial invalidateAll.
     */
    public ActivityFileScanQrBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Sets the flag under this object's lock, the lock hasPendingBindings and executeBindings also
     * take, before asking for a rebind.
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

    /**
     * Accepts any variable id and stores nothing, so no variable can change what executeBindings
     * does.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Reports no change for any field, matching the zero local field count given to the base
     * class.
     */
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
