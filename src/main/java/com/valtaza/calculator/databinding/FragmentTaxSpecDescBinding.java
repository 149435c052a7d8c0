package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_tax_spec_desc.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentTaxSpecDescBinding extends ViewDataBinding {

    public FragmentTaxSpecDescBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local fields, and only the root view is held by this binding.
        super(bindingComponent, root, 0);
    }
}
