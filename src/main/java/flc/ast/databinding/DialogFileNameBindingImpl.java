/*
 * Fills the dialog binding's three fields from a four-slot array, with the root LinearLayout at
 * slot 0. After tagging the root and marking it dirty, the binding keeps only a pending-rebind
 * flag, which executeBindings resets without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class DialogFileNameBindingImpl extends DialogFileNameBinding {

    /**
     * The view with R.id.etName takes slot 1 and becomes the editText field; tvCancel and
     * tvConfirm take slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    public long mDirtyFlags;

    public DialogFileNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogFileNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 follow the parent's parameter order directly.
        this(bindingComponent, root, (StkEditText) bindings[1], (StkTextView) bindings[2],
                (StkTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag once the old tag has been cleared on the line
        // above.
        setRootTag(root);
        invalidateAll();
    }

    public DialogFileNameBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText editText,
                                     StkTextView tvCancel, StkTextView tvConfirm) {
        super(bindingComponent, root, editText, tvCancel, tvConfirm);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and always returns true.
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
            // The rebind only resets the flag under the instance lock.
            mDirtyFlags = 0;
        }
    }
}
