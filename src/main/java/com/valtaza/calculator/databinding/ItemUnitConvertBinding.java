/*
 * Holds the three text views of a unit-conversion row, found by the subclass that maps the layout;
 * no variables are bound, so callers fill the rows through these fields.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_unit_convert.xml: its views with ids, under the names the screen uses. */
public abstract class ItemUnitConvertBinding extends ViewDataBinding {

    public final TextView tvName;
    public final TextView tvSymbol;
    public final TextView tvValue;

    public ItemUnitConvertBinding(DataBindingComponent bindingComponent, View root, TextView tvName, TextView tvSymbol, TextView tvValue) {
        // Zero local fields, as the layout observes nothing.
        super(bindingComponent, root, 0);
        this.tvName = tvName;
        this.tvSymbol = tvSymbol;
        this.tvValue = tvValue;
    }
}
