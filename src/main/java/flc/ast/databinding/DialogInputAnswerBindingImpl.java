/*
 * Binds the answer dialog layout: mapBindings fills four slots using viewIds, the private
 * constructor casts them in the order the base expects, and construction ends with invalidateAll.
 * dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class DialogInputAnswerBindingImpl extends DialogInputAnswerBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots run 1 to 3 with slot 0 taken by the root, hence the size 4 passed to mapBindings.
        viewIds.put(R.id.tvConfirm, 1);
        viewIds.put(R.id.tvQuestion, 2);
        viewIds.put(R.id.etAnswer, 3);
    }


    public long dirtyFlags;

    public DialogInputAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private DialogInputAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order to parameter order: slot 3 is etAnswer, slot 1
        // tvConfirm and slot 2 tvQuestion.
        this(bindingComponent, root, (StkEditText) bindings[3], (ImageView) bindings[1],
                (StkTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogInputAnswerBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etAnswer, ImageView tvConfirm, StkTextView tvQuestion) {
        super(bindingComponent, root, etAnswer, tvConfirm, tvQuestion);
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
