/*
 * Wraps the password dialog layout, pulling five tagged views out through mapBindings and viewIds
 * and handing them to the base as typed fields. The root's tag is cleared and the binding attached
 * to it, then invalidateAll queues a pass whose only work is resetting dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class DialogInputPasswordBindingImpl extends DialogInputPasswordBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Five ids fill slots 1 to 5; slot 0 is the root, so six slots are requested below.
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.etPassword, 2);
        viewIds.put(R.id.tvForget, 3);
        viewIds.put(R.id.tvCancel, 4);
        viewIds.put(R.id.tvConfirm, 5);
    }


    public long dirtyFlags;

    public DialogInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private DialogInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: 2 etPassword, 4 tvCancel, 5 tvConfirm, 3 tvForget, 1 tvTitle;
        // tvCancel and tvConfirm are cast to StkTextView, tvForget and tvTitle to plain TextView.
        this(bindingComponent, root, (StkEditText) bindings[2], (StkTextView) bindings[4],
                (StkTextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etPassword, StkTextView tvCancel, StkTextView tvConfirm, TextView tvForget, TextView tvTitle) {
        super(bindingComponent, root, etPassword, tvCancel, tvConfirm, tvForget, tvTitle);
    }


    /**
     * Writes 1 under the lock; requestRebind is called only after the lock is released.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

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
