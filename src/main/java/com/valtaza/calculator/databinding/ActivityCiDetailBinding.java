/*
 * Holds the back image, summary text and list of the detail screen, set once by a subclass's
 * constructor and fixed afterwards.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_ci_detail.xml: its views with ids, under the names the screen uses. */
public abstract class ActivityCiDetailBinding extends ViewDataBinding {

    public final ImageView ivCiDetailBack;
    public final TextView tvCiDetailSummary;
    public final RecyclerView rvCiDetail;

    public ActivityCiDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivCiDetailBack, TextView tvCiDetailSummary, RecyclerView rvCiDetail) {
        // Passes zero observable fields, so the parent class watches nothing for this layout.
        super(bindingComponent, root, 0);
        // A view absent from the layout is stored as null.
        this.ivCiDetailBack = ivCiDetailBack;
        this.tvCiDetailSummary = tvCiDetailSummary;
        this.rvCiDetail = rvCiDetail;
    }
}
