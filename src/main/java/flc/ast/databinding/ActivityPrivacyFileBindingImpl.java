/*
 * Maps two views from the inflated tree into the parent's fields through a three-slot array, with
 * the root LinearLayout at slot 0. After tagging the root and calling invalidateAll, the binding
 * only tracks a pending-rebind flag, which executeBindings resets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityPrivacyFileBindingImpl extends ActivityPrivacyFileBinding {

    /**
     * ivPrivacyBack goes to slot 1 and rvPrivacyFolder to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivPrivacyBack, 1);
        sViewsWithIds.put(R.id.rvPrivacyFolder, 2);
    }

    public long mDirtyFlags;

    public ActivityPrivacyFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPrivacyFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here parameter order and slot order agree: slot 1 holds the ImageView and slot 2 the
        // RecyclerView.
        this(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's old tag is cleared on the line above. Storing the binding as its tag lets the
        // root view be resolved back to this object.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPrivacyFileBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivPrivacyBack,
                                          RecyclerView rvPrivacyFolder) {
        super(bindingComponent, root, ivPrivacyBack, rvPrivacyFolder);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables to set; true is returned for any id.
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
            // Resets the pending flag without touching any view.
            mDirtyFlags = 0;
        }
    }
}
