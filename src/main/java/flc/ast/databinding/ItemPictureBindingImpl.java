/*
 * Binding for a picture list row with image, name, time, size and selection views. It has no
 * variables, so it only records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemPictureBindingImpl extends ItemPictureBinding  {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.item_iv, 1);
        sViewIds.put(R.id.tvPicName, 2);
        sViewIds.put(R.id.tvPicTime, 3);
        sViewIds.put(R.id.tvPicSize, 4);
        sViewIds.put(R.id.ivPicSelect, 5);
    }

    public ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With a local field count of 0 nothing is observed. The root must be a LinearLayout, or
        // the cast below throws.
        this(bindingComponent, root, 0);
        ((LinearLayout) root).setTag(null);
        setRootTag(root);
        // Ends construction with the dirty flag set, so the library schedules one binding pass.
        invalidateAll();
    }

    public ItemPictureBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the result is false and no rebind follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, and this binding writes nothing to the row's views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
