/*
 * Typed view references for the shared title screen: back button, title text and the container
 * that BaseTitleFragmentActivity fills with one fragment.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_cal_title_fragment.xml: its views with ids, under the names the screen uses. */
public abstract class ActivityCalTitleFragmentBinding extends ViewDataBinding {

    public final ImageView ivTitleBack;
    public final TextView tvTitle;
    public final FrameLayout flFragmentContainer;

    public ActivityCalTitleFragmentBinding(DataBindingComponent bindingComponent, View root, ImageView ivTitleBack, TextView tvTitle, FrameLayout flFragmentContainer) {
        // The 0 declares no observable fields to watch.
        super(bindingComponent, root, 0);
        this.ivTitleBack = ivTitleBack;
        this.tvTitle = tvTitle;
        this.flFragmentContainer = flFragmentContainer;
    }
}
