/*
 * Exposes the deduction list and its confirm text view from fragment_tax_deduction as final
 * fields. Both are set once by the subclass constructor from its slot array.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_tax_deduction.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentTaxDeductionBinding extends ViewDataBinding {

    public final RecyclerView rvTaxDeduction;
    public final TextView tvTaxDeductionOk;

    public FragmentTaxDeductionBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvTaxDeduction, TextView tvTaxDeductionOk) {
        // Zero observable fields, so data changes never cause a rebind.
        super(bindingComponent, root, 0);
        this.rvTaxDeduction = rvTaxDeduction;
        this.tvTaxDeductionOk = tvTaxDeductionOk;
    }
}
