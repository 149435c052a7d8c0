/*
 * Maps three views of the inflated layout into the parent's fields through a slot table, with the
 * root LinearLayout in slot 0 of a four-slot array. The root is then tagged with this binding and
 * marked dirty. executeBindings merely resets the flag because the binding has no expressions.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPicResultBindingImpl extends ActivityPicResultBinding {

    /**
     * Slots: ivPicResultBack 1, llRename 2, ivPicResult 3. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivPicResultBack, 1);
        sViewsWithIds.put(R.id.llRename, 2);
        sViewsWithIds.put(R.id.ivPicResult, 3);
    }

    public long mDirtyFlags;

    public ActivityPicResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPicResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivPicResult, the first parameter, is taken from slot 3, and ivPicResultBack from slot 1,
        // so parameter order differs from slot order.
        this(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding replaces the root tag cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPicResultBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivPicResult,
                                        ImageView ivPicResultBack, TextView llRename) {
        super(bindingComponent, root, ivPicResult, ivPicResultBack, llRename);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and always reports true.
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
        // Clearing the flag is all a rebind does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
