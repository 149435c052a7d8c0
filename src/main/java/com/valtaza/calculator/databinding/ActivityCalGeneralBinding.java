package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_cal_general.xml: its views with ids, under the names the screen uses. */
public abstract class ActivityCalGeneralBinding extends ViewDataBinding {

    /**
     * Zero is the count of observed local fields: nothing in this layout is watched for changes.
     */
    public ActivityCalGeneralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
