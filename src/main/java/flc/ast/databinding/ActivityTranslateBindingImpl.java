/*
 * Binds this screen's eight views to typed fields. The id table gives them slots 1 to 8, and
 * mapBindings fills a nine-slot array with the root LinearLayout at slot 0. The private
 * constructor casts each slot to its view type and hands them to the parent in its own parameter
 * order. A single dirty bit then marks whether a rebind is pending. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and no view contents are written, since nothing
 * is bound by expression.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding {

    /**
     * Slot per view id. For example, R.id.etTranslateInput maps to 5, so the EditText is read from
     * bindings[5] and passed first to the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivTranslateBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tvLanguageSel, 3);
        sViewsWithIds.put(R.id.tvLanguage, 4);
        sViewsWithIds.put(R.id.etTranslateInput, 5);
        sViewsWithIds.put(R.id.ivTranslate, 6);
        sViewsWithIds.put(R.id.tvTranslateResult, 7);
        sViewsWithIds.put(R.id.ivCopy, 8);
    }

    public long mDirtyFlags;

    public ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 is the highest slot, 8 for ivCopy, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: ivCopy comes from slot 8, ivTranslate from 6
        // and ivTranslateBack from 1. tvLanguageSel is read from slot 3 and cast to
        // StkLinearLayout, so the view with that id must be of that type or the cast throws.
        this(bindingComponent, root, (EditText) bindings[5], (StkEvent1Container) bindings[2],
                (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[1],
                (StkLinearLayout) bindings[3], (StkTextView) bindings[4], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared on the line above. The binding then becomes the root's tag so
        // the root view can be mapped back to this object.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, EditText etTranslateInput,
                                        StkEvent1Container event1Container, ImageView ivCopy,
                                        ImageView ivTranslate, ImageView ivTranslateBack, StkLinearLayout tvLanguageSel,
                                        StkTextView tvLanguage, TextView tvTranslateResult) {
        super(bindingComponent, root, etTranslateInput, event1Container, ivCopy, ivTranslate, ivTranslateBack,
                tvLanguageSel, tvLanguage, tvTranslateResult);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist on this binding; every id is accepted, ignored and answered with
        // true.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs later through the base class; until then hasPendingBindings reports true.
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
            // Only resets the flag, so calling it never changes the text or input of any view.
            mDirtyFlags = 0;
        }
    }
}
