/*
 * Holds final references to the seven result text views of fragment_tax_cal_ret, from the salary
 * line through the after-tax line. The subclass fills them in constructor order from its slot
 * array, so the order of the parameters here must match the order of the casts there.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_tax_cal_ret.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentTaxCalRetBinding extends ViewDataBinding {

    public final TextView tvTaxRetSalary;
    public final TextView tvTaxRetInsurance;
    public final TextView tvTaxRetDeduction;
    public final TextView tvTaxRetTaxable;
    public final TextView tvTaxRetRate;
    public final TextView tvTaxRetTax;
    public final TextView tvTaxRetAfterTax;

    public FragmentTaxCalRetBinding(DataBindingComponent bindingComponent, View root, TextView tvTaxRetSalary, TextView tvTaxRetInsurance, TextView tvTaxRetDeduction, TextView tvTaxRetTaxable, TextView tvTaxRetRate, TextView tvTaxRetTax, TextView tvTaxRetAfterTax) {
        // The 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.tvTaxRetSalary = tvTaxRetSalary;
        this.tvTaxRetInsurance = tvTaxRetInsurance;
        this.tvTaxRetDeduction = tvTaxRetDeduction;
        this.tvTaxRetTaxable = tvTaxRetTaxable;
        this.tvTaxRetRate = tvTaxRetRate;
        this.tvTaxRetTax = tvTaxRetTax;
        this.tvTaxRetAfterTax = tvTaxRetAfterTax;
    }
}
