/*
 * Binds the contacts fragment: mapBindings fills a three-slot array from viewIds, with slot 1
 * holding the rvContact list and slot 2 the tvContactEmpty text. The private constructor passes
 * those on as contactList and emptyText. Then the root is tagged and invalidateAll schedules a
 * pass that merely zeroes dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentContactsBindingImpl extends FragmentContactsBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rvContact, 1);
        viewIds.put(R.id.tvContactEmpty, 2);
    }


    /**
     * 0 means bound; invalidateAll sets 0x1 and executeBindings returns it to 0, both under the
     * instance lock.
     */
    public long dirtyFlags;

    public FragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRecycleView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView contactList, TextView emptyText) {
        super(bindingComponent, root, contactList, emptyText);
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
