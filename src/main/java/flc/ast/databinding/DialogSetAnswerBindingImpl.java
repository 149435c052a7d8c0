/*
 * Binds the set-answer dialog: mapBindings reads four tagged views into a five-slot array
 * according to viewIds, and the private constructor casts each slot to the type the base declares.
 * The constructor ends by tagging the root and calling invalidateAll. Bind passes do nothing but
 * reset dirtyFlags.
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

public class DialogSetAnswerBindingImpl extends DialogSetAnswerBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 4 for the four ids, plus slot 0 for the root, give the 5 passed below.
        viewIds.put(R.id.tvCancel, 1);
        viewIds.put(R.id.tvConfirm, 2);
        viewIds.put(R.id.tvQuestion, 3);
        viewIds.put(R.id.etAnswer, 4);
    }


    public long dirtyFlags;

    public DialogSetAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private DialogSetAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 4 is etAnswer, 1 tvCancel, 2 tvConfirm and
        // 3 tvQuestion.
        this(bindingComponent, root, (StkEditText) bindings[4], (ImageView) bindings[1],
                (ImageView) bindings[2], (StkTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogSetAnswerBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etAnswer, ImageView tvCancel, ImageView tvConfirm, StkTextView tvQuestion) {
        super(bindingComponent, root, etAnswer, tvCancel, tvConfirm, tvQuestion);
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
