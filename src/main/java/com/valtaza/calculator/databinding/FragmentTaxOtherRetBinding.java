package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_tax_other_ret.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentTaxOtherRetBinding extends ViewDataBinding {

    public FragmentTaxOtherRetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, and no views with ids are kept, only the root.
        super(bindingComponent, root, 0);
    }
}
