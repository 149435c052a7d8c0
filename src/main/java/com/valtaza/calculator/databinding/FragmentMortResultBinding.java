package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_mort_result.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentMortResultBinding extends ViewDataBinding {

    public FragmentMortResultBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: nothing observable is bound, so no field-change callbacks arise.
        super(bindingComponent, root, 0);
    }
}
