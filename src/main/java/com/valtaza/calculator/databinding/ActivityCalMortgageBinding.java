/*
 * Typed view references for the mortgage screen layout: a back button, a tab row with three tab
 * labels, and a container below them. The Impl subclass looks the views up and passes them to the
 * constructor, and they stay fixed after that.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_cal_mortgage.xml: its views with ids, under the names the screen uses. */
public abstract class ActivityCalMortgageBinding extends ViewDataBinding {

    public final ImageView ivMortBack;
    public final LinearLayout llMortTabs;
    public final TextView tvMortCommercial;
    public final TextView tvMortFund;
    public final TextView tvMortGroup;
    public final FrameLayout flMortContainer;

    public ActivityCalMortgageBinding(DataBindingComponent bindingComponent, View root, ImageView ivMortBack, LinearLayout llMortTabs, TextView tvMortCommercial, TextView tvMortFund, TextView tvMortGroup, FrameLayout flMortContainer) {
        // The 0 declares no observable fields, so this binding never watches data for changes.
        super(bindingComponent, root, 0);
        this.ivMortBack = ivMortBack;
        this.llMortTabs = llMortTabs;
        this.tvMortCommercial = tvMortCommercial;
        this.tvMortFund = tvMortFund;
        this.tvMortGroup = tvMortGroup;
        this.flMortContainer = flMortContainer;
    }
}
