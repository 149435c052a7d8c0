/*
 * Binds a layout of 22 tagged views, two text displays and twenty keys, to typed fields. viewIds
 * gives each view a slot from 1 to 22, mapBindings fills a 23-slot array, and the private
 * constructor casts and reorders the slots into the base's parameters. After construction the root
 * is tagged and invalidateAll queues a pass, which only clears dirtyFlags since nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentOridinaryBindingImpl extends FragmentOridinaryBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers are explicit; a new view needs an unused slot, a larger count in
        // mapBindings and a matching cast below.
        viewIds.put(R.id.calContent, 1);
        viewIds.put(R.id.calResult, 2);
        viewIds.put(R.id.calKeyClear, 3);
        viewIds.put(R.id.calKeyLeftBracket, 4);
        viewIds.put(R.id.calKeyRightBracket, 5);
        viewIds.put(R.id.calKeyDivide, 6);
        viewIds.put(R.id.calKey7, 7);
        viewIds.put(R.id.calKey8, 8);
        viewIds.put(R.id.calKey9, 9);
        viewIds.put(R.id.calKeyMultiply, 10);
        viewIds.put(R.id.calKey4, 11);
        viewIds.put(R.id.calKey5, 12);
        viewIds.put(R.id.calKey6, 13);
        viewIds.put(R.id.calKeyMinus, 14);
        viewIds.put(R.id.calKey1, 15);
        viewIds.put(R.id.calKey2, 16);
        viewIds.put(R.id.calKey3, 17);
        viewIds.put(R.id.calKeyAdd, 18);
        viewIds.put(R.id.calKeyDot, 19);
        viewIds.put(R.id.calKey0, 20);
        viewIds.put(R.id.calKeyBackspace, 21);
        viewIds.put(R.id.calKeyEqual, 22);
    }


    public long dirtyFlags;

    public FragmentOridinaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 ids plus root slot 0 give 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIds));
    }

    private FragmentOridinaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are not in slot order: calKeyAdd is read from slot 18 and calResult from slot
        // 2. calKeyBackspace, slot 21, is the only key cast to LinearLayout, so that view must
        // stay a LinearLayout in the layout.
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[18], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[19], (TextView) bindings[22],
                (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[4],
                (LinearLayout) bindings[21], (TextView) bindings[20], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first bind pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    public FragmentOridinaryBindingImpl(DataBindingComponent bindingComponent, View root, TextView calContent, TextView calKeyAdd, TextView calKeyClear, TextView calKeyDivide, TextView calKeyDot, TextView calKeyEqual, TextView calKeyMinus, TextView calKeyMultiply, TextView calKeyLeftBracket, LinearLayout calKeyBackspace, TextView calKey0, TextView calKey1, TextView calKey2, TextView calKey3, TextView calKey4, TextView calKey5, TextView calKey6, TextView calKey7, TextView calKey8, TextView calKey9, TextView calResult, TextView calKeyRightBracket) {
        super(bindingComponent, root, calContent, calKeyAdd, calKeyClear, calKeyDivide, calKeyDot, calKeyEqual, calKeyMinus, calKeyMultiply, calKeyLeftBracket, calKeyBackspace, calKey0, calKey1, calKey2, calKey3, calKey4, calKey5, calKey6, calKey7, calKey8, calKey9, calResult, calKeyRightBracket);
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
        // Clears the flag under the lock; there are no expressions to evaluate or views to update.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
