/*
 * Binds this screen's layout to typed view fields with no binding expressions. mapBindings fills a
 * six-slot array from the inflated tree using the five-entry id table, with the root LinearLayout
 * at slot 0. The private constructor then casts the slots into the parent's fields, tags the root
 * and marks everything dirty. Later rebinds only clear that flag, so after construction the views
 * are driven by other code through the public fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPdfConvertPicBindingImpl extends ActivityPdfConvertPicBinding {

    /**
     * Slot numbers for each view id, starting at 1 because slot 0 holds the root. Example:
     * R.id.rvPdf maps to 4, so the RecyclerView is read from bindings[4].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivPdfConvertPicBack, 1);
        sViewsWithIds.put(R.id.llCp, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvPdf, 4);
        sViewsWithIds.put(R.id.tvPdfEmpty, 5);
    }

    public long mDirtyFlags;

    public ActivityPdfConvertPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 equals the highest slot, 5 for tvPdfEmpty, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPdfConvertPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent constructor's: event1Container comes first from slot 3, and
        // ivPdfConvertPicBack comes from slot 1. llCp is read from slot 2 as a TextView.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1],
                (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared on the line above, the binding itself becomes the root's
        // tag so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPdfConvertPicBindingImpl(DataBindingComponent bindingComponent, View root,
                                            StkEvent1Container event1Container, ImageView ivPdfConvertPicBack,
                                            RecyclerView rvPdf, TextView llCp, TextView tvPdfEmpty) {
        super(bindingComponent, root, event1Container, ivPdfConvertPicBack, rvPdf, llCp, tvPdfEmpty);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, since this binding declares no
        // variables.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Defers executeBindings to the base class's scheduling instead of running it inline.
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
            // Clearing the flag is the whole rebind; hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
