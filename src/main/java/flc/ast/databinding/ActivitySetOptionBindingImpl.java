/*
 * Fills the parent's three view fields from a four-slot array built by mapBindings, with the root
 * LinearLayout at slot 0. Construction tags the root and marks one dirty bit. Because there are no
 * expressions, executeBindings only clears that bit and setVariable stores nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivitySetOptionBindingImpl extends ActivitySetOptionBinding {

    /**
     * ivSetOptionBack is slot 1, llRename slot 2 and rvOption slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivSetOptionBack, 1);
        sViewsWithIds.put(R.id.llRename, 2);
        sViewsWithIds.put(R.id.rvOption, 3);
    }

    public long mDirtyFlags;

    public ActivitySetOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 allows slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySetOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvOption, passed second, comes from slot 3, and llRename, passed third, from slot 2.
        this(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[3],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding becomes the root's tag after the clear on the line above.
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySetOptionBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivSetOptionBack,
                                        RecyclerView rvOption, TextView llRename) {
        super(bindingComponent, root, ivSetOptionBack, rvOption, llRename);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored; always returns true.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the only dirty bit; no views change.
            mDirtyFlags = 0;
        }
    }
}
