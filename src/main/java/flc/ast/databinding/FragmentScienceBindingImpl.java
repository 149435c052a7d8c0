/*
 * Binds the scientific calculator fragment's layout to typed view fields. A static table gives
 * each child view id a slot number. The public constructor has the data-binding library collect
 * the tagged views into a 44-slot array, and the private constructor casts those slots into the
 * parent binding's fields. No variables are bound, so the remaining methods only track whether a
 * rebind was requested: invalidateAll sets one dirty bit and executeBindings clears it. Because
 * invalidateAll runs at the end of construction, a new binding reports pending bindings until its
 * first executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentScienceBindingImpl extends FragmentScienceBinding {

    /**
     * Maps each layout view id to its index in the array that mapBindings fills. The keys here use
     * 1 to 43, so slot 0 stays free for the root LinearLayout. For example, calContent is put at 1
     * and is later read back as bindings[1].
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.calContent, 1);
        sViewIds.put(R.id.calResult, 2);
        sViewIds.put(R.id.calSciKey01, 3);
        sViewIds.put(R.id.calSciKey02, 4);
        sViewIds.put(R.id.calSciKey03, 5);
        sViewIds.put(R.id.calSciKey04, 6);
        sViewIds.put(R.id.calSciKey05, 7);
        sViewIds.put(R.id.calSciKey06, 8);
        sViewIds.put(R.id.calSciKey07, 9);
        sViewIds.put(R.id.calSciKey08, 10);
        sViewIds.put(R.id.calSciKey09, 11);
        sViewIds.put(R.id.calSciKey10, 12);
        sViewIds.put(R.id.calSciKey11, 13);
        sViewIds.put(R.id.calSciKey12, 14);
        sViewIds.put(R.id.calSciKey13, 15);
        sViewIds.put(R.id.calSciKey14, 16);
        sViewIds.put(R.id.calSciKey15, 17);
        sViewIds.put(R.id.calSciKey16, 18);
        sViewIds.put(R.id.calSciKey17, 19);
        sViewIds.put(R.id.calSciKey18, 20);
        sViewIds.put(R.id.calSciKey19, 21);
        sViewIds.put(R.id.calSciKey20, 22);
        sViewIds.put(R.id.calSciKey21, 23);
        sViewIds.put(R.id.calKeyClear, 24);
        sViewIds.put(R.id.calKeyLeftBracket, 25);
        sViewIds.put(R.id.calKeyRightBracket, 26);
        sViewIds.put(R.id.calKeyDivide, 27);
        sViewIds.put(R.id.calKey7, 28);
        sViewIds.put(R.id.calKey8, 29);
        sViewIds.put(R.id.calKey9, 30);
        sViewIds.put(R.id.calKeyMultiply, 31);
        sViewIds.put(R.id.calKey4, 32);
        sViewIds.put(R.id.calKey5, 33);
        sViewIds.put(R.id.calKey6, 34);
        sViewIds.put(R.id.calKeyMinus, 35);
        sViewIds.put(R.id.calKey1, 36);
        sViewIds.put(R.id.calKey2, 37);
        sViewIds.put(R.id.calKey3, 38);
        sViewIds.put(R.id.calKeyAdd, 39);
        sViewIds.put(R.id.calKeyDot, 40);
        sViewIds.put(R.id.calKey0, 41);
        sViewIds.put(R.id.calKeyBackspace, 42);
        sViewIds.put(R.id.calKeyEqual, 43);
    }

    public FragmentScienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 44 is the slot count: the root at 0 plus the 43 ids in sViewIds. The null argument means
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewIds));
    }

    private FragmentScienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the typed constructor's parameter order, not in index order. For
        // example, calSciKey03 was mapped to 5, so bindings[5] comes first. Only calKeyBackspace
        // at slot 42 is cast to LinearLayout and every other child to TextView, so a layout whose
        // view types differ fails here with ClassCastException.
        this(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[23], (TextView) bindings[1],
                (TextView) bindings[39], (TextView) bindings[24], (TextView) bindings[27],
                (TextView) bindings[40], (TextView) bindings[43], (TextView) bindings[35],
                (TextView) bindings[31], (TextView) bindings[18], (TextView) bindings[13],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[22],
                (TextView) bindings[25], (LinearLayout) bindings[42], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[41], (TextView) bindings[36],
                (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[32],
                (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[28],
                (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[21],
                (TextView) bindings[20], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[26],
                (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[19]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared just before this, and then setRootTag stores this binding
        // on the root view so the library can look it up from that view.
        setRootTag(root);
        // Runs last, once every field is in place, so the binding pass it requests sees a fully
        // built object.
        invalidateAll();
    }

    public FragmentScienceBindingImpl(DataBindingComponent bindingComponent, View root, TextView calSciKey03,
            TextView calSciKey02, TextView calSciKey05, TextView calSciKey04, TextView calSciKey21,
            TextView calContent, TextView calKeyAdd, TextView calKeyClear, TextView calKeyDivide,
            TextView calKeyDot, TextView calKeyEqual, TextView calKeyMinus, TextView calKeyMultiply,
            TextView calSciKey16, TextView calSciKey11, TextView calSciKey06, TextView calSciKey01,
            TextView calSciKey20, TextView calKeyLeftBracket, LinearLayout calKeyBackspace, TextView calSciKey07,
            TextView calSciKey08, TextView calKey0, TextView calKey1, TextView calKey2, TextView calKey3,
            TextView calKey4, TextView calKey5, TextView calKey6, TextView calKey7, TextView calKey8,
            TextView calKey9, TextView calSciKey19, TextView calSciKey18, TextView calSciKey12,
            TextView calSciKey13, TextView calSciKey14, TextView calResult, TextView calKeyRightBracket,
            TextView calSciKey15, TextView calSciKey10, TextView calSciKey09, TextView calSciKey17) {
        // Forwards every child view to the parent constructor in exactly the order received.
        super(bindingComponent, root, calSciKey03, calSciKey02, calSciKey05, calSciKey04, calSciKey21, calContent,
                calKeyAdd, calKeyClear, calKeyDivide, calKeyDot, calKeyEqual, calKeyMinus, calKeyMultiply,
                calSciKey16, calSciKey11, calSciKey06, calSciKey01, calSciKey20, calKeyLeftBracket,
                calKeyBackspace, calSciKey07, calSciKey08, calKey0, calKey1, calKey2, calKey3, calKey4, calKey5,
                calKey6, calKey7, calKey8, calKey9, calSciKey19, calSciKey18, calSciKey12, calSciKey13,
                calSciKey14, calResult, calKeyRightBracket, calSciKey15, calSciKey10, calSciKey09, calSciKey17);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag ever set, and any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pass ending in executeBindings instead of binding
        // synchronously here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings hold when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, and false tells the library that
        // no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no binding expressions exist and the
            // views keep whatever the fragment code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
