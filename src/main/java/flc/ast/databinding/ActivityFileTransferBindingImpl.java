/*
 * Concrete binding that finds its views through mapBindings and a static id table, then passes
 * them along a chain of three constructors to the base class. The two-argument constructor goes
 * through the array-taking private one, which clears the root LinearLayout's tag, registers the
 * binding on root and invalidates. There are no variables or observed fields, so executeBindings
 * only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding {
    /**
     * Id to slot table: five ids fill slots 1 to 5 and the root takes slot 0, giving the six slots
     * passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Some ids here, such as R.id.event1Container, also appear in other layouts' maps. Each map
        // belongs only to its own class.
        viewIdMap.put(R.id.ivFileTransferBack, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.rvTransferTab, 3);
        viewIdMap.put(R.id.flContainer, 4);
        viewIdMap.put(R.id.btStart, 5);
    }

    /**
     * Zero by default until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags;

    public ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    /**
     * Argument order differs from slot order: the container comes from slot 2 and the back image
     * from slot 1, while the button comes from slot 5. bindings[0] must be a LinearLayout, or its
     * cast throws.
     */
    private ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[1],
                (StkRecycleView) bindings[3], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on root after the root's tag has been cleared.
        setRootTag(root);
        // Must follow the field assignments because it schedules a rebind.
        invalidateAll();
    }

    /**
     * Only passes the views to the base class; calling it directly skips the tag clearing, root
     * registration and initial invalidateAll.
     */
    public ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root,
                                           StkEvent1Container event1Container, ImageView ivFileTransferBack,
                                           StkRecycleView rvTransferTab, TextView btStart) {
        super(bindingComponent, root, event1Container, ivFileTransferBack, rvTransferTab, btStart);
    }

    /**
     * Dirty bit 0x1 is the only flag this class uses, written under the object's lock before
     * requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while dirtyFlags is nonzero, which is so from construction until executeBindings runs.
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
     * Returns true for any id while keeping no variable.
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
     * Nothing is bound to the views; the method only resets the dirty state under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
