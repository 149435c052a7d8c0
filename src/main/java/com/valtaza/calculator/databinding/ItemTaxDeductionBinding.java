/*
 * Holds final references to the name text, the amount text and the checkbox of one
 * item_tax_deduction row. The subclass fills all three once, from its slot array, in the order of
 * the parameters.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_tax_deduction.xml: its views with ids, under the names the screen uses. */
public abstract class ItemTaxDeductionBinding extends ViewDataBinding {

    public final TextView tvDeductionName;
    public final TextView tvDeductionAmount;
    public final CheckBox cbDeduction;

    public ItemTaxDeductionBinding(DataBindingComponent bindingComponent, View root, TextView tvDeductionName, TextView tvDeductionAmount, CheckBox cbDeduction) {
        // Zero observable fields, so changes in data never cause a rebind.
        super(bindingComponent, root, 0);
        this.tvDeductionName = tvDeductionName;
        this.tvDeductionAmount = tvDeductionAmount;
        this.cbDeduction = cbDeduction;
    }
}
