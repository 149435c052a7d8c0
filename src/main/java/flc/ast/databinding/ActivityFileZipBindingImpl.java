/*
 * Concrete binding that resolves six views by id with mapBindings, casts them and hands them, in
 * base class order, to its parent. The two-argument constructor leads through the private array
 * constructor, which also clears the root tag, registers the binding and invalidates. With no
 * variables or observed fields, a rebind just clears dirtyFlags.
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

public class ActivityFileZipBindingImpl extends ActivityFileZipBinding {
    /**
     * Six ids take slots 1 to 6 and the root LinearLayout takes slot 0, so mapBindings is asked
     * for seven slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivFileZipBack, 1);
        viewIdMap.put(R.id.tvZipTitle, 2);
        viewIdMap.put(R.id.event1Container, 3);
        viewIdMap.put(R.id.ivAddZip, 4);
        viewIdMap.put(R.id.rvZip, 5);
        viewIdMap.put(R.id.tvZipEmpty, 6);
    }

    /**
     * Zero until invalidateAll in the constructor sets it to 0x1.
     */
    public long dirtyFlags;

    public ActivityFileZipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    /**
     * Slots are reordered to match the base constructor: slot 3 goes first as the container, and
     * the title from slot 2 goes last, after the empty text from slot 6. A view of the wrong type
     * makes its cast throw.
     */
    private ActivityFileZipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on root, after the root's own tag was cleared.
        setRootTag(root);
        // Last step, because it asks for a rebind once every field is in place.
        invalidateAll();
    }

    /**
     * Forwards straight to the base class without clearing tags or invalidating, so those steps
     * happen only through the two-argument path.
     */
    public ActivityFileZipBindingImpl(DataBindingComponent bindingComponent, View root,
                                      StkEvent1Container event1Container, ImageView ivFileZipBack,
                                      ImageView ivAddZip, StkRecycleView rvZip, TextView tvZipEmpty, TextView tvZipTitle) {
        super(bindingComponent, root, event1Container, ivFileZipBack, ivAddZip, rvZip, tvZipEmpty, tvZipTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads dirtyFlags under the same lock that invalidateAll and executeBindings use.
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
     * Any variable id is accepted and discarded.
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
     * Only clears dirtyFlags; no view is updated here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
