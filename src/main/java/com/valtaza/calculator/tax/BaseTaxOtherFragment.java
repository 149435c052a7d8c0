/*
 * Shared page for the tax rules that take a single income: one income field and a Calculate
 * button. Each subclass supplies the rule, and a static click handler parses the income and shows
 * the result in four views.
 */
package com.valtaza.calculator.tax;

import android.view.View;

import com.valtaza.calculator.databinding.FragmentTaxOtherBinding;
import com.valtaza.calculator.tax.model.TaxCalRetBean;

import app.ui.callbacks.ClickHandler;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;

/** A page that taxes one income on its own rule (year-end award, labour remuneration). */
public abstract class BaseTaxOtherFragment extends BaseNoModelFragment<FragmentTaxOtherBinding> {

    /** The tax on income by this page's rule. */
    protected abstract TaxCalRetBean calculate(double income);

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_other;
    }

    @Override
    public void initView() {
        mDataBinding.tvTaxOtherCal.setOnClickListener(new ClickHandler(this, 6));
    }

    @Override
    public void initData() {
    }

    public static void onViewClick(BaseTaxOtherFragment fragment, View v) {
        double income;
        try {
            // Empty or non-numeric input marks the field and stops, so calculate only ever sees a
            // parsed number.
            income = Double.parseDouble(fragment.mDataBinding.etTaxOtherIncome.getText().toString().trim());
        } catch (NumberFormatException e) {
            fragment.mDataBinding.etTaxOtherIncome.setError(fragment.getString(R.string.tax_input_missing));
            return;
        }
        TaxCalRetBean ret = fragment.calculate(income);
        // The result goes to the shared display code together with this layout's taxable, rate,
        // tax and after-tax views, in that order.
        TaxCalRetFragment.showTax(fragment, ret, fragment.mDataBinding.tvTaxOtherTaxable, fragment.mDataBinding.tvTaxOtherRate,
                fragment.mDataBinding.tvTaxOtherTax, fragment.mDataBinding.tvTaxOtherAfterTax);
    }
}
