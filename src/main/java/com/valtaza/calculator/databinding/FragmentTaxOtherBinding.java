/*
 * Gives a screen final handles to the other-income input and the five text views of
 * fragment_tax_other that show the calculate control and the taxable, rate, tax and after-tax
 * values. The subclass passes the views in slot order, so the parameter order must match its
 * casts.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_tax_other.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentTaxOtherBinding extends ViewDataBinding {

    public final EditText etTaxOtherIncome;
    public final TextView tvTaxOtherCal;
    public final TextView tvTaxOtherTaxable;
    public final TextView tvTaxOtherRate;
    public final TextView tvTaxOtherTax;
    public final TextView tvTaxOtherAfterTax;

    public FragmentTaxOtherBinding(DataBindingComponent bindingComponent, View root, EditText etTaxOtherIncome, TextView tvTaxOtherCal, TextView tvTaxOtherTaxable, TextView tvTaxOtherRate, TextView tvTaxOtherTax, TextView tvTaxOtherAfterTax) {
        // Passes 0 observable fields, so no data change ever triggers a rebind.
        super(bindingComponent, root, 0);
        this.etTaxOtherIncome = etTaxOtherIncome;
        this.tvTaxOtherCal = tvTaxOtherCal;
        this.tvTaxOtherTaxable = tvTaxOtherTaxable;
        this.tvTaxOtherRate = tvTaxOtherRate;
        this.tvTaxOtherTax = tvTaxOtherTax;
        this.tvTaxOtherAfterTax = tvTaxOtherAfterTax;
    }
}
