/*
 * Concrete binding for its layout: a static id-to-slot table drives ViewDataBinding.mapBindings,
 * and the constructor casts the found views into the base class fields before marking the binding
 * dirty. It declares no variables and observes no fields, so a rebind only clears dirtyFlags and
 * touches no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityCalculatorBindingImpl extends ActivityCalculatorBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not listed,
     * so four entries give five slots, matching the 5 passed below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivCalculatorBack, 1);
        viewIdMap.put(R.id.leftImage, 2);
        viewIdMap.put(R.id.centerImage, 3);
        viewIdMap.put(R.id.flContainer, 4);
    }

    /**
     * Starts at -1, every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public ActivityCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    /**
     * Each cast throws ClassCastException if the view found for a slot has another type; a slot
     * whose id is absent from the layout stays null and is passed on as null.
     */
    private ActivityCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds leftImage and slot 1 feeds ivCalculatorBack, following the slot numbers in
        // viewIdMap.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
        FrameLayout adContainer = (FrameLayout) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on root so the root view can later be mapped back to it.
        setRootTag(root);
        // Comes last, once every field is set, because it asks ViewDataBinding to schedule a
        // rebind.
        invalidateAll();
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

    /**
     * Only clears dirtyFlags under the lock; with no variables there is nothing to write to the
     * views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
