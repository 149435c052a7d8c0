/*
 * Fills the dialog binding's three fields from a four-slot array built by mapBindings, with the
 * root LinearLayout at slot 0. Construction tags the root and marks it dirty. executeBindings only
 * clears that mark because no expressions or variables exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class DialogAddOptionBindingImpl extends DialogAddOptionBinding {

    /**
     * The view with R.id.etOption takes slot 1 and becomes the editText field; tvCancel and
     * tvConfirm take slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.etOption, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    public long mDirtyFlags;

    public DialogAddOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogAddOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slots 1 to 3 line up with the parent's parameter order.
        this(bindingComponent, root, (StkEditText) bindings[1], (StkTextView) bindings[2],
                (StkTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // After the tag clear on the line above, the root stores this binding as its tag.
        setRootTag(root);
        invalidateAll();
    }

    public DialogAddOptionBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText editText,
                                      StkTextView tvCancel, StkTextView tvConfirm) {
        super(bindingComponent, root, editText, tvCancel, tvConfirm);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every id returns true.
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
            // Clears the pending flag only.
            mDirtyFlags = 0;
        }
    }
}
