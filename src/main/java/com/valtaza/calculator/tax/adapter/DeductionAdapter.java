/*
 * Binds each TaxDeduction to a row with its name, its monthly amount and a checkbox set from
 * selected. The adapter only displays these values; nothing here writes the checkbox state back to
 * the item.
 */
package com.valtaza.calculator.tax.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.calculator.databinding.ItemTaxDeductionBinding;
import com.valtaza.calculator.tax.model.TaxDeduction;

import flc.ast.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/** The special additional deductions with their monthly amounts; a tick marks the chosen ones. */
public class DeductionAdapter extends BaseDBRVAdapter<TaxDeduction, ItemTaxDeductionBinding> {

    public DeductionAdapter() {
        super(R.layout.item_tax_deduction, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTaxDeductionBinding> holder, TaxDeduction item) {
        super.convert(holder, item);
        ItemTaxDeductionBinding binding = holder.getDataBinding();
        binding.tvDeductionName.setText(item.name);
        // The cast to long drops the fraction, so 1500.0 shows as 1500.
        binding.tvDeductionAmount.setText(String.valueOf((long) item.monthlyAmount));
        // Set on every bind, because a recycled row would otherwise keep the tick of the item it
        // showed before.
        binding.cbDeduction.setChecked(item.selected);
    }
}
