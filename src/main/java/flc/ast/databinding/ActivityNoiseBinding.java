/*
 * Holds the noise screen's six views in public final fields set from constructor arguments: two
 * ImageViews, three TextViews and one StkTextView. Several parameters share the same type, so the
 * argument order must match the field order or views end up in the wrong fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Binding of layout/activity_noise.xml: its views in ascending id order, named after their ids.
 */
public abstract class ActivityNoiseBinding extends ViewDataBinding {

    public final ImageView ivNoiseBack;
    public final ImageView ivNoisePointer;
    public final TextView tvNoiseAvg;
    public final TextView tvNoiseCurrent;
    public final TextView tvNoiseMax;
    public final StkTextView tvStartCheck;

    public ActivityNoiseBinding(DataBindingComponent bindingComponent, View root, ImageView ivNoiseBack,
            ImageView ivNoisePointer, TextView tvNoiseAvg, TextView tvNoiseCurrent, TextView tvNoiseMax,
            StkTextView tvStartCheck) {
        // The binding declares no observable variables, so it passes a local field count of 0 to
        // the superclass.
        super((Object) bindingComponent, root, 0);
        this.ivNoiseBack = ivNoiseBack;
        this.ivNoisePointer = ivNoisePointer;
        this.tvNoiseAvg = tvNoiseAvg;
        this.tvNoiseCurrent = tvNoiseCurrent;
        this.tvNoiseMax = tvNoiseMax;
        this.tvStartCheck = tvStartCheck;
    }
}
