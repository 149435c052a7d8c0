/*
 * Shows the salary TaxCalRetBean that TaxCalFragment stores in calRet of the activity-scoped
 * TaxCalViewModel. onCalRetChanged fills the income, contribution and deduction lines, then hands
 * the tax lines to showTax. showTax takes the fragment and the views as arguments, so any fragment
 * with matching TextViews can use it.
 */
package com.valtaza.calculator.tax;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valtaza.calculator.databinding.FragmentTaxCalRetBinding;
import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.valtaza.calculator.tax.viewmodel.TaxCalViewModel;

import app.tax.ui.ResultObserver;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;

/** The salary tax result. */
public class TaxCalRetFragment extends BaseNoModelFragment<FragmentTaxCalRetBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_cal_ret;
    }

    @Override
    public void initView() {
        // Activity scope gives this page the model TaxCalFragment wrote to, and LiveData delivers
        // the current result as soon as observing starts.
        new ViewModelProvider(requireActivity()).get(TaxCalViewModel.class).calRet
                .observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
    }

    @Override
    public void initData() {
    }

    public static void onCalRetChanged(TaxCalRetFragment fragment, TaxCalRetBean ret) {
        // calRet starts without a value, so a null result leaves the views as laid out.
        if (ret == null) {
            return;
        }
        fragment.mDataBinding.tvTaxRetSalary.setText(fragment.getString(R.string.tax_ret_salary, ret.income));
        fragment.mDataBinding.tvTaxRetInsurance.setText(fragment.getString(R.string.tax_ret_insurance, ret.insurance, ret.housingFund));
        fragment.mDataBinding.tvTaxRetDeduction.setText(fragment.getString(R.string.tax_ret_deduction, ret.deduction));
        showTax(fragment, ret, fragment.mDataBinding.tvTaxRetTaxable, fragment.mDataBinding.tvTaxRetRate,
                fragment.mDataBinding.tvTaxRetTax, fragment.mDataBinding.tvTaxRetAfterTax);
    }

    /** Shows the taxable amount, the rate and quick deduction, the tax and what is left after tax. */
    static void showTax(Fragment fragment, TaxCalRetBean ret, TextView taxable, TextView rate, TextView tax, TextView afterTax) {
        taxable.setText(fragment.getString(R.string.tax_ret_taxable, ret.taxable));
        // rate is a fraction, so it is multiplied by 100 for display, e.g. 0.03 shows as 3.
        rate.setText(fragment.getString(R.string.tax_ret_rate, ret.rate * 100, ret.quickDeduction));
        tax.setText(fragment.getString(R.string.tax_ret_tax, ret.tax));
        afterTax.setText(fragment.getString(R.string.tax_ret_after_tax, ret.afterTax));
    }
}
