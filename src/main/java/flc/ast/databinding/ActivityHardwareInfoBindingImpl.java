/*
 * Concrete binding that gathers eight views by id through mapBindings and passes them to the base
 * class in its parameter order: two containers, a back image and five text views. The two-argument
 * constructor reaches the private array constructor, which clears the root LinearLayout's tag,
 * registers the binding on root and invalidates. Since there are no variables or observed fields,
 * executeBindings only clears dirtyFlags.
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
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityHardwareInfoBindingImpl extends ActivityHardwareInfoBinding {
    /**
     * Eight ids fill slots 1 to 8 and the root takes slot 0, giving the nine slots requested
     * below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivHardwareBack, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.tvHwModel, 3);
        viewIdMap.put(R.id.tvHwCpu, 4);
        viewIdMap.put(R.id.tvHwRam, 5);
        viewIdMap.put(R.id.tvHwStorage, 6);
        viewIdMap.put(R.id.tvHwScreen, 7);
        viewIdMap.put(R.id.event5Container, 8);
    }

    /**
     * Zero by default; the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags;

    public ActivityHardwareInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    /**
     * The two containers come from slots 2 and 8 ahead of the back image from slot 1, and the
     * screen text from slot 7 comes before the storage text from slot 6, as the base constructor
     * lists screen before storage. Swapping those two slots would put each text into the other's
     * field without any error.
     */
    private ActivityHardwareInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[8],
                (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on root after clearing the root's tag.
        setRootTag(root);
        // Comes after the fields are set because it requests a rebind.
        invalidateAll();
    }

    /**
     * Only forwards to the base class; a direct caller gets no cleared tag, no root registration
     * and no initial invalidateAll.
     */
    public ActivityHardwareInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                           StkEvent1Container event1Container, StkEvent5Container event5Container,
                                           ImageView ivHardwareBack, TextView tvHwModel, TextView tvHwCpu,
                                           TextView tvHwRam, TextView tvHwScreen, TextView tvHwStorage) {
        super(bindingComponent, root, event1Container, event5Container, ivHardwareBack, tvHwModel, tvHwCpu, tvHwRam, tvHwScreen, tvHwStorage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads dirtyFlags under the lock that invalidateAll and executeBindings also take.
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
     * Accepts any variable id and stores nothing.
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
     * Clears dirtyFlags and leaves every view as it is.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
