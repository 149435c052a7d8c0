/*
 * Maps four views of the inflated layout into the parent's fields. The id table assigns slots 1 to
 * 4, and mapBindings fills a five-slot array with the root LinearLayout at slot 0. After casting
 * and tagging the root, invalidateAll marks a single dirty bit, which executeBindings clears
 * without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import com.valtaza.customview.turntable.StkTurnTableContainer;

public class ActivityTurntableBindingImpl extends ActivityTurntableBinding {

    /**
     * ivTurntableBack is 1, ivTurntableSet 2, turntableView 3 and ivTurntableStart 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivTurntableBack, 1);
        sViewsWithIds.put(R.id.ivTurntableSet, 2);
        sViewsWithIds.put(R.id.turntableView, 3);
        sViewsWithIds.put(R.id.ivTurntableStart, 4);
    }

    public long mDirtyFlags;

    public ActivityTurntableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivTurntableSet comes from slot 2, ivTurntableStart from 4 and ivTurntableBack from 1.
        // Slot 3 must hold a StkTurnTableContainer or the cast throws.
        this(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1],
                (StkTurnTableContainer) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Replaces the root tag, cleared on the line above, with this binding.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityTurntableBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivTurntableSet,
                                        ImageView ivTurntableStart, ImageView ivTurntableBack,
                                        StkTurnTableContainer turntableView) {
        super(bindingComponent, root, ivTurntableSet, ivTurntableStart, ivTurntableBack, turntableView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is ignored and true is returned.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the deferred rebind; hasPendingBindings stays true until it runs.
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
            // The rebind only resets the flag under the shared lock.
            mDirtyFlags = 0;
        }
    }
}
