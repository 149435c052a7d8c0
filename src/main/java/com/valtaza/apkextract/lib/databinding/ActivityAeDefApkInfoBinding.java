/*
 * Holds typed references to the back and search ImageViews and the ViewPager of the APK info
 * screen, found once at construction by mapBindings. The layout has no variables or expressions.
 * The rebinding methods therefore only track a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.valtaza.apkextract.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import flc.ast.R;

/**
 * Binding of layout/activity_ae_def_apk_info.xml (root tag "layout/activity_ae_def_apk_info_0"): the views the screen uses.
 */
public class ActivityAeDefApkInfoBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids take
     * slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAeBack, 1);
        sViewsWithIds.put(R.id.ivAeSearch, 2);
        sViewsWithIds.put(R.id.vpAe, 3);
    }

    public final ImageView ivAeBack;
    public final ImageView ivAeSearch;
    public final ViewPager vpAe;

    private long mDirtyFlags = -1;

    public ActivityAeDefApkInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAeDefApkInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivAeBack = (ImageView) bindings[1];
        this.ivAeSearch = (ImageView) bindings[2];
        this.vpAe = (ViewPager) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No binding expressions: only the dirty flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
