/*
 * Binds this screen's layout to typed view fields without evaluating any expressions. The id table
 * gives each of six views a slot, and mapBindings fills a seven-slot array from the inflated tree
 * with the root at slot 0. The private constructor casts each slot into the parent's fields.
 * mDirtyFlags only records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

public class ActivityNoiseBindingImpl extends ActivityNoiseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * indices start at 1. For example, R.id.tvStartCheck maps to 6, so that view lands in
     * bindings[6] and is cast to StkTextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivNoiseBack, 1);
        sViewsWithIds.put(R.id.ivNoisePointer, 2);
        sViewsWithIds.put(R.id.tvNoiseMax, 3);
        sViewsWithIds.put(R.id.tvNoiseCurrent, 4);
        sViewsWithIds.put(R.id.tvNoiseAvg, 5);
        sViewsWithIds.put(R.id.tvStartCheck, 6);
    }

    public long mDirtyFlags;

    public ActivityNoiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 7 is one more than the highest slot (6). A smaller size would leave no
        // room for the last mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityNoiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: tvNoiseAvg comes from
        // slot 5, tvNoiseCurrent from 4 and tvNoiseMax from 3. The root in slot 0 must be a
        // LinearLayout or the cast fails.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (StkTextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The line above clears the root's tag, which data binding uses while mapping. This call
        // stores the binding on the root so the root view can be resolved back to this object.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityNoiseBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivNoiseBack,
                                    ImageView ivNoisePointer, TextView tvNoiseAvg, TextView tvNoiseCurrent,
                                    TextView tvNoiseMax, StkTextView tvStartCheck) {
        super(bindingComponent, root, ivNoiseBack, ivNoisePointer, tvNoiseAvg, tvNoiseCurrent, tvNoiseMax, tvStartCheck);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable fields exist, so any id is accepted, nothing is stored and the result is
        // always true.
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
            // This is true from an invalidateAll until the next executeBindings, and the lock
            // keeps the read consistent with those writes.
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
            // Only clears the pending flag; no view is written because nothing is bound by
            // expression.
            mDirtyFlags = 0;
        }
    }
}
