/*
 * Gives a screen typed, final handles to the salary input and the five text views of
 * fragment_tax_cal. The subclass looks each view up once while the binding is built and passes it
 * to this constructor, so every field is set before other code can read it.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_tax_cal.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentTaxCalBinding extends ViewDataBinding {

    public final EditText etTaxSalary;
    public final TextView tvTaxCity;
    public final TextView tvTaxInsuranceBase;
    public final TextView tvTaxDeduction;
    public final TextView tvTaxRateTable;
    public final TextView tvTaxCal;

    public FragmentTaxCalBinding(DataBindingComponent bindingComponent, View root, EditText etTaxSalary, TextView tvTaxCity, TextView tvTaxInsuranceBase, TextView tvTaxDeduction, TextView tvTaxRateTable, TextView tvTaxCal) {
        // Zero observable fields are registered, so no data change can trigger a rebind.
        super(bindingComponent, root, 0);
        this.etTaxSalary = etTaxSalary;
        this.tvTaxCity = tvTaxCity;
        this.tvTaxInsuranceBase = tvTaxInsuranceBase;
        this.tvTaxDeduction = tvTaxDeduction;
        this.tvTaxRateTable = tvTaxRateTable;
        this.tvTaxCal = tvTaxCal;
    }
}
