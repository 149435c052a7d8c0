/*
 * Fills the dialog binding's SeekBar and two TextViews from a four-slot array, with the root
 * LinearLayout at slot 0. The root is tagged with this binding and marked dirty on construction.
 * Rebinding only clears that flag, since no values are bound by expression.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogConvertTipBindingImpl extends DialogConvertTipBinding {

    /**
     * tvConvertTip is slot 1, R.id.sbProgress slot 2 and tvConvertPercent slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.tvConvertTip, 1);
        sViewsWithIds.put(R.id.sbProgress, 2);
        sViewsWithIds.put(R.id.tvConvertPercent, 3);
    }

    public long mDirtyFlags;

    public DialogConvertTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogConvertTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id sbProgress, from slot 2, is passed first and becomes the seekBar field;
        // tvConvertTip comes from slot 1.
        this(bindingComponent, root, (SeekBar) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag, cleared on the line above, now holds this binding.
        setRootTag(root);
        invalidateAll();
    }

    public DialogConvertTipBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar,
                                       TextView tvConvertTip, TextView tvConvertPercent) {
        super(bindingComponent, root, seekBar, tvConvertTip, tvConvertPercent);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and discarded; the result is true.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view, including the SeekBar, is changed here; only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
