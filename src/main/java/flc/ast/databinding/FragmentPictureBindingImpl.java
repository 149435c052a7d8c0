/*
 * Binds the picture list fragment: mapBindings gathers rvPicture and tvPictureEmpty into slots 1
 * and 2 of a three-slot array via viewIds, and they reach the base as pictureList and emptyText.
 * Construction then clears the root's tag, attaches this binding to the root and calls
 * invalidateAll, whose pass does nothing beyond clearing dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rvPicture, 1);
        viewIds.put(R.id.tvPictureEmpty, 2);
    }


    public long dirtyFlags;

    public FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout that changes rvPicture away from StkRecycleView, or the root away from
        // LinearLayout, makes these casts throw a ClassCastException.
        this(bindingComponent, root, (StkRecycleView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView pictureList, TextView emptyText) {
        super(bindingComponent, root, pictureList, emptyText);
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
        // Holding the lock pairs this read with the writes in invalidateAll and executeBindings.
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
