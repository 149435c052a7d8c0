/*
 * Binds the file-management fragment, whose root is a ScrollView. mapBindings places nine tagged
 * views in slots 1 to 9 using viewIds, and the private constructor casts each to the type the base
 * declares before passing them in parameter order. The constructor ends by tagging the root and
 * calling invalidateAll; the resulting pass only zeroes dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentFileManageBindingImpl extends FragmentFileManageBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Nine ids in slots 1 to 9, plus root slot 0, give the 10 passed to mapBindings.
        viewIds.put(R.id.event1Container, 1);
        viewIds.put(R.id.tvStorageTotal, 2);
        viewIds.put(R.id.storageProgress, 3);
        viewIds.put(R.id.tvUsedPercent, 4);
        viewIds.put(R.id.pictureBtn, 5);
        viewIds.put(R.id.privacyBtn, 6);
        viewIds.put(R.id.compressBtn, 7);
        viewIds.put(R.id.manageBtn, 8);
        viewIds.put(R.id.event5Container, 9);
    }


    public long dirtyFlags;

    public FragmentFileManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private FragmentFileManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: 1 fl, 9 lv, 7 rlApp (compressBtn), 8 rlAudio (manageBtn), 5 rlPhoto
        // (pictureBtn), 6 rlVideo (privacyBtn), 3 progressBar, 2 tvNum, 4 tvPercent; the four
        // buttons must be LinearLayouts and storageProgress a CircularProgressView.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[9],
                (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (CircularProgressView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[4]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentFileManageBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container fl, StkEvent5Container lv, LinearLayout rlApp, LinearLayout rlAudio, LinearLayout rlPhoto, LinearLayout rlVideo, CircularProgressView progressBar, TextView tvNum, TextView tvPercent) {
        super(bindingComponent, root, fl, lv, rlApp, rlAudio, rlPhoto, rlVideo, progressBar, tvNum, tvPercent);
    }


    /**
     * Marks the single dirty bit, then asks the base to schedule executeBindings.
     */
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
        // With nothing bound, a pass only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
