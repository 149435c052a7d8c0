/*
 * Binds the audio list fragment: viewIds tells mapBindings where rvAudio and tvAudioEmpty go in a
 * three-slot array, and those slots become the base's audioList and emptyText. The constructor
 * finishes by tagging the root with this binding and calling invalidateAll, whose pass only resets
 * dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentAudioBindingImpl extends FragmentAudioBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 is reserved for the root, so the two ids take slots 1 and 2.
        viewIds.put(R.id.rvAudio, 1);
        viewIds.put(R.id.tvAudioEmpty, 2);
    }


    public long dirtyFlags;

    public FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRecycleView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding once its own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView audioList, TextView emptyText) {
        super(bindingComponent, root, audioList, emptyText);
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
            // Only dirtyFlags is checked; no other binding is consulted.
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
