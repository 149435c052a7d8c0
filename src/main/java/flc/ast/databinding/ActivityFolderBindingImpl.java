/*
 * Concrete binding that resolves nine views by id with mapBindings, casts them and passes them to
 * the base class in its parameter order, not slot order. The two-argument constructor goes through
 * the private array constructor, which clears the root LinearLayout's tag, registers the binding
 * on root and invalidates. No variables or observed fields exist, so a rebind only clears
 * dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityFolderBindingImpl extends ActivityFolderBinding {
    /**
     * Nine ids take slots 1 to 9; slot 0 is the root, so mapBindings gets a count of 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivFolderBack, 1);
        viewIdMap.put(R.id.tvFolderName, 2);
        viewIdMap.put(R.id.ivEdit, 3);
        viewIdMap.put(R.id.rvFile, 4);
        viewIdMap.put(R.id.tvEmpty, 5);
        viewIdMap.put(R.id.llFolderEdit, 6);
        viewIdMap.put(R.id.ivRemove, 7);
        viewIdMap.put(R.id.ivDelete, 8);
        viewIdMap.put(R.id.ivAdd, 9);
    }

    /**
     * Zero until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags;

    public ActivityFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    /**
     * The base constructor takes views in its own order, so the slots are picked out of order: add
     * from 9, delete from 8, edit from 3, back from 1, remove from 7, the edit bar from 6, the
     * list from 4, empty text from 5 and the name from 2. Reordering these arguments must keep
     * each slot with its matching parameter.
     */
    private ActivityFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[7], (LinearLayout) bindings[6],
                (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on root once the root's tag has been cleared.
        setRootTag(root);
        // Last, since it schedules a rebind and every field must be set first.
        invalidateAll();
    }

    /**
     * Passes the views straight to the base class; a direct call skips clearing the root tag,
     * registering the binding and invalidateAll.
     */
    public ActivityFolderBindingImpl(DataBindingComponent bindingComponent, View root,
                                     ImageView ivAdd, ImageView ivDelete, ImageView ivEdit,
                                     ImageView ivFolderBack, ImageView ivRemove, LinearLayout llFolderEdit,
                                     RecyclerView rvFile, TextView tvEmpty, TextView tvFolderName) {
        super(bindingComponent, root, ivAdd, ivDelete, ivEdit, ivFolderBack, ivRemove, llFolderEdit, rvFile, tvEmpty, tvFolderName);
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero dirtyFlags means a rebind is still pending.
     */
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
     * Returns true for any id without storing a variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty state; there is nothing to bind.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
