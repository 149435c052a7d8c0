/*
 * Binds the progress-style dialog: mapBindings gathers a title text and a seek bar into a
 * three-slot array via viewIds, and the private constructor casts them into the base's fields.
 * Afterwards the root is tagged with the binding and invalidateAll queues a pass that only clears
 * dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogProgressStyleBindingImpl extends DialogProgressStyleBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.sbProgress, 2);
    }


    public long dirtyFlags;

    public DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sbProgress view from slot 2 must be a SeekBar and is passed as progressBar, while
        // tvTitle comes from slot 1.
        this(bindingComponent, root, (SeekBar) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar progressBar, TextView tvTitle) {
        super(bindingComponent, root, progressBar, tvTitle);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings runs, since only that method sets
     * dirtyFlags back to 0.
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
