package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_tax_pick_item.xml: its views with ids, under the names the screen uses. */
public abstract class ItemTaxPickItemBinding extends ViewDataBinding {

    public final TextView tvPickLetter;
    public final TextView tvPickName;

    public ItemTaxPickItemBinding(DataBindingComponent bindingComponent, View root, TextView tvPickLetter, TextView tvPickName) {
        // 0 observed fields: this layout binds no expressions, only the two text views.
        super(bindingComponent, root, 0);
        this.tvPickLetter = tvPickLetter;
        this.tvPickName = tvPickName;
    }
}
