/*
 * Turns a typed monthly salary into a salary TaxCalRetBean. The city comes from the
 * activity-scoped TaxCalViewModel, the base mode from a dialog, and the deduction sum from the
 * deductions the model marks as selected. calculate builds a CustomWageViewModel for the city to
 * get insurance and housing fund, stores the result in calRet and opens TaxCalRetFragment, which
 * reads it from the same model. The city and deduction labels follow the model's LiveData, so
 * changes made on the pages opened with showPage are shown once back returns here.
 */
package com.valtaza.calculator.tax;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.valtaza.calculator.databinding.FragmentTaxCalBinding;
import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.valtaza.calculator.tax.viewmodel.CustomWageViewModel;
import com.valtaza.calculator.tax.viewmodel.TaxCalViewModel;

import app.tax.ui.CustomWageViewModelFactory;
import app.tax.ui.TaxCalClickListener;
import app.tax.ui.TaxCalDialogListener;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Monthly salary tax: salary, city (its contribution base and rates), the contribution base mode
 * and the special deductions give the tax and the take-home pay.
 */
public class TaxCalFragment extends BaseNoModelFragment<FragmentTaxCalBinding> {
    private TaxCalViewModel mViewModel;
    /** 0: the salary within the city's range, 1: the city's minimum base, 2: no contributions. */
    private int mBaseMode;

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_cal;
    }

    @Override
    public void initView() {
        mViewModel = new ViewModelProvider(requireActivity()).get(TaxCalViewModel.class);
        mDataBinding.tvTaxCity.setOnClickListener(new TaxCalClickListener(this, 0));
        mDataBinding.tvTaxInsuranceBase.setOnClickListener(new TaxCalClickListener(this, 1));
        mDataBinding.tvTaxDeduction.setOnClickListener(new TaxCalClickListener(this, 2));
        mDataBinding.tvTaxRateTable.setOnClickListener(new TaxCalClickListener(this, 3));
        mDataBinding.tvTaxCal.setOnClickListener(new TaxCalClickListener(this, 4));
        // selectedCity already holds the first city, so this label is filled as soon as observing
        // starts.
        mViewModel.selectedCity.observe(getViewLifecycleOwner(), city ->
                mDataBinding.tvTaxCity.setText(getString(R.string.tax_city, city.name)));
        // The label is built from getDeductionSum rather than from list, because only the selected
        // deductions count.
        mViewModel.deductionList.observe(getViewLifecycleOwner(), list ->
                mDataBinding.tvTaxDeduction.setText(getString(R.string.tax_deduction, mViewModel.getDeductionSum())));
        // Fills the base label for the default mode 0 before the user picks a mode.
        showBaseMode();
    }

    @Override
    public void initData() {
    }

    public static void onFirstViewClick(TaxCalFragment fragment, View v) {
        ((TaxCalActivity) fragment.requireActivity()).showPage(new SelectCityFragment());
    }

    public static void onSecondViewClick(TaxCalFragment fragment, View v) {
        // The index of the tapped item becomes mBaseMode, so the order of tax_base_modes must
        // match modes 0, 1 and 2 of CustomWageViewModel.getBase.
        new AlertDialog.Builder(fragment.mContext)
                .setItems(R.array.tax_base_modes, new TaxCalDialogListener(fragment))
                .show();
    }

    public static void onThirdViewClick(TaxCalFragment fragment, View v) {
        ((TaxCalActivity) fragment.requireActivity()).showPage(new DeductionFragment());
    }

    public static void onFourthViewClick(TaxCalFragment fragment, View v) {
        new AlertDialog.Builder(fragment.mContext)
                .setTitle(R.string.tax_rate_table_title)
                .setMessage(R.string.tax_rate_table)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void onFifthViewClick(TaxCalFragment fragment, View v) {
        fragment.calculate();
    }

    /**
     * which is the index of the tapped item in tax_base_modes.
     */
    public static void onDialogClick(TaxCalFragment fragment, DialogInterface dialog, int which) {
        fragment.mBaseMode = which;
        fragment.showBaseMode();
        dialog.dismiss();
    }

    private void showBaseMode() {
        // Indexes the same array the dialog shows, so mBaseMode must stay within its length.
        mDataBinding.tvTaxInsuranceBase.setText(getResources().getStringArray(R.array.tax_base_modes)[mBaseMode]);
    }

    private void calculate() {
        double salary;
        try {
            // Empty or non-numeric input throws NumberFormatException; the field then shows an
            // error and nothing is calculated.
            salary = Double.parseDouble(mDataBinding.etTaxSalary.getText().toString().trim());
        } catch (NumberFormatException e) {
            mDataBinding.etTaxSalary.setError(getString(R.string.tax_input_missing));
            return;
        }
        CityWage city = mViewModel.selectedCity.getValue();
        // The model is keyed by city name within this fragment, so each city gets its own
        // instance, built by the factory from that city's CityWage.
        CustomWageViewModel wage = new ViewModelProvider(this, new CustomWageViewModelFactory(city))
                .get(city.name, CustomWageViewModel.class);
        // Example: salary 10000 in Beijing, mode 0, no deductions: base 10000, insurance 10000 ×
        // 0.105 = 1050, housing fund 1200; taxable 10000 − 1050 − 1200 − 5000 = 2750 at 3%, so the
        // tax is 82.5 and the after-tax pay is 7667.5.
        mViewModel.calRet.setValue(TaxCalRetBean.salary(salary, wage.getInsurance(salary, mBaseMode),
                wage.getHousingFund(salary, mBaseMode), mViewModel.getDeductionSum()));
        ((TaxCalActivity) requireActivity()).showPage(new TaxCalRetFragment());
    }
}
