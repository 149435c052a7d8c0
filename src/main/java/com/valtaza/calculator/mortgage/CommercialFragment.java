/*
 * Commercial-loan tab: prefills the rate, wires the method views and Calculate through
 * BaseMortFragment, and computes one loan from the amount, years and rate fields.
 */
package com.valtaza.calculator.mortgage;

import android.view.View;

import com.valtaza.calculator.databinding.FragmentMortCommercialBinding;
import com.valtaza.calculator.mortgage.model.MortgageRet;

import app.ui.callbacks.ClickHandler;

import flc.ast.R;

/** The commercial loan: amount, years, annual rate and repayment method. */
public class CommercialFragment extends BaseMortFragment<FragmentMortCommercialBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_mort_commercial;
    }

    @Override
    public void initView() {
        // The rate is a percent as typed; singleLoan divides it by 100, so 4.9 becomes 0.049.
        mDataBinding.etMortRate.setText("4.9");
        initMethod(mDataBinding.tvMortEqualPayment, mDataBinding.tvMortEqualPrincipal, mDataBinding.tvMortCal,
                mDataBinding.etMortAmount, new ClickHandler(this, 3));
    }

    @Override
    public void initData() {
    }

    public static void onViewClick(CommercialFragment fragment, View v) {
        fragment.onMethodOrCalClick(v);
    }

    @Override
    MortgageRet compute(boolean equalPrincipal) {
        // Empty or unparsable fields, or a zero or negative amount or term, throw
        // NumberFormatException, and the amount field is then marked.
        return singleLoan(mDataBinding.etMortAmount, mDataBinding.etMortYears, mDataBinding.etMortRate, equalPrincipal);
    }
}
