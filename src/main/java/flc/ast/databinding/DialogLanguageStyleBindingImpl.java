/*
 * Binds the language-style dialog without collecting child views. The public constructor passes
 * the root straight to the base with an int of 0, clears the root's tag, attaches the binding to
 * it and schedules a bind pass. That pass only resets dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogLanguageStyleBindingImpl extends DialogLanguageStyleBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recyclerView, 1);
    }


    public long dirtyFlags;

    public DialogLanguageStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 0 becomes the base's viewid argument; no bindings array is built here.
        this(bindingComponent, root, 0);
        ((LinearLayout) root).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogLanguageStyleBindingImpl(Object bindingComponent, View root, int viewid) {
        super(bindingComponent, root, viewid);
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
