package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_cal_general_night.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentCalGeneralNightBinding extends ViewDataBinding {

    /**
     * Zero observed local fields. The layout has no views with ids and nothing is watched.
     */
    public FragmentCalGeneralNightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
