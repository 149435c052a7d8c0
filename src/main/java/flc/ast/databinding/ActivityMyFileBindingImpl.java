/*
 * Concrete binding that finds four views by id through mapBindings and passes them to the base
 * class in its parameter order. The private array constructor then clears the root LinearLayout's
 * tag, registers the binding on root and invalidates. No variables or observed fields exist, so
 * executeBindings only resets dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityMyFileBindingImpl extends ActivityMyFileBinding {
    /**
     * Four ids take slots 1 to 4 and the root sits in slot 0, hence the count of 5 given to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivMyFileBack, 1);
        viewIdMap.put(R.id.tvImport, 2);
        viewIdMap.put(R.id.rvFile, 3);
        viewIdMap.put(R.id.tvEmpty, 4);
    }

    /**
     * Zero until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags;

    public ActivityMyFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    /**
     * The list from slot 3 is passed before the import text from slot 2, following the base
     * constructor's order; bindings[0] must be a LinearLayout, or the cast throws.
     */
    private ActivityMyFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to root so it can be looked up from the view again.
        setRootTag(root);
        // Runs after the fields are assigned because it asks for a rebind.
        invalidateAll();
    }

    /**
     * Forwards the views only; calling it directly skips tag clearing, root registration and
     * invalidateAll.
     */
    public ActivityMyFileBindingImpl(DataBindingComponent bindingComponent, View root,
                                     ImageView ivMyFileBack, RecyclerView rvFile, TextView tvImport, TextView tvEmpty) {
        super(bindingComponent, root, ivMyFileBack, rvFile, tvImport, tvEmpty);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while dirtyFlags is nonzero, checked under the object's lock.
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
     * Any variable id is accepted; nothing is kept.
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
     * Resets dirtyFlags under the lock without binding anything to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
