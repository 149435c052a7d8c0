/*
 * Holds the back image, tab row, pager and container of the tax screen, received once from a
 * subclass and kept in final fields.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_tax_main.xml: its views with ids, under the names the screen uses. */
public abstract class ActivityTaxMainBinding extends ViewDataBinding {

    public final ImageView ivTaxBack;
    public final LinearLayout llTaxTabs;
    public final ViewPager2 vpTax;
    public final FrameLayout flTaxContainer;

    public ActivityTaxMainBinding(DataBindingComponent bindingComponent, View root, ImageView ivTaxBack, LinearLayout llTaxTabs, ViewPager2 vpTax, FrameLayout flTaxContainer) {
        // Zero observable fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // Views are stored exactly as passed, null included.
        this.ivTaxBack = ivTaxBack;
        this.llTaxTabs = llTaxTabs;
        this.vpTax = vpTax;
        this.flTaxContainer = flTaxContainer;
    }
}
