/*
 * Concrete binding that finds three views by id through mapBindings and passes them to the base
 * class in slot order 1, 2, 3. The private array constructor then clears the root LinearLayout's
 * tag, registers the binding on root and invalidates it. No variables or observed fields exist, so
 * executing bindings only resets dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityFlashlightBindingImpl extends ActivityFlashlightBinding {

    /**
     * Ids map to slots 1 to 3; slot 0 holds the root, so four slots are requested from
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivFlashlightBack, 1);
        viewIdMap.put(R.id.ivSwitch, 2);
        viewIdMap.put(R.id.tvFlashlightState, 3);
    }

    /**
     * Zero by default; the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags;

    public ActivityFlashlightBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    /**
     * bindings[0] must be a LinearLayout; a wrongly typed view in any slot makes its cast throw
     * ClassCastException.
     */
    private ActivityFlashlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
        // Runs after the fields are assigned because it requests a rebind.
        invalidateAll();
    }

    /**
     * Only forwards the views; using it directly skips tag clearing, root registration and
     * invalidateAll.
     */
    public ActivityFlashlightBindingImpl(DataBindingComponent bindingComponent, View root,
                                         ImageView ivFlashlightBack, ImageView ivSwitch, TextView tvFlashlightState) {
        super(bindingComponent, root, ivFlashlightBack, ivSwitch, tvFlashlightState);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Answers true while any dirty bit is set, reading it under the object's lock.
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

    /**
     * Takes any variable id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears dirtyFlags and writes nothing to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
