/*
 * Fills the dialog binding's four fields from a five-slot array, with the root LinearLayout at
 * slot 0 and the mapped views in slots 1 to 4. Construction tags the root and marks one dirty bit.
 * executeBindings clears the bit without touching any view, because nothing is bound by
 * expression.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class DialogCreateFolderBindingImpl extends DialogCreateFolderBinding {

    /**
     * etName is 1, etPassword 2, tvCancel 3 and tvConfirm 4, matching the parent's parameter
     * order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    public long mDirtyFlags;

    public DialogCreateFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 allows slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogCreateFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must be StkEditText and slots 3 and 4 StkTextView, or the casts throw.
        this(bindingComponent, root, (StkEditText) bindings[1], (StkEditText) bindings[2],
                (StkTextView) bindings[3], (StkTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root gets this binding as its tag after the clear on the line above.
        setRootTag(root);
        invalidateAll();
    }

    public DialogCreateFolderBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etName,
                                         StkEditText etPassword, StkTextView tvCancel,
                                         StkTextView tvConfirm) {
        super(bindingComponent, root, etName, etPassword, tvCancel, tvConfirm);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables; true is returned for every id.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Defers the rebind to the base class; until it runs, hasPendingBindings is true.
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
            // Resets the flag; no view text is changed.
            mDirtyFlags = 0;
        }
    }
}
