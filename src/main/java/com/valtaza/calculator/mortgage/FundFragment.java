/*
 * Housing-fund tab, built like the commercial tab but with its own layout and a lower default
 * rate; it computes one loan from the amount, years and rate.
 */
package com.valtaza.calculator.mortgage;

import android.view.View;

import com.valtaza.calculator.databinding.FragmentMortFundBinding;
import com.valtaza.calculator.mortgage.model.MortgageRet;

import app.ui.callbacks.ClickHandler;

import flc.ast.R;

/** The fund loan: amount, years, annual rate and repayment method. */
public class FundFragment extends BaseMortFragment<FragmentMortFundBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_mort_fund;
    }

    @Override
    public void initView() {
        // The rate is a percent; singleLoan passes 3.1 on to MortgageRet as 0.031.
        mDataBinding.etMortRate.setText("3.1");
        initMethod(mDataBinding.tvMortEqualPayment, mDataBinding.tvMortEqualPrincipal, mDataBinding.tvMortCal,
                mDataBinding.etMortAmount, new ClickHandler(this, 4));
    }

    @Override
    public void initData() {
    }

    public static void onViewClick(FundFragment fragment, View v) {
        // Forwards a clicked view to the shared handler, which ignores any view other than the
        // method views and Calculate.
        fragment.onMethodOrCalClick(v);
    }

    @Override
    MortgageRet compute(boolean equalPrincipal) {
        return singleLoan(mDataBinding.etMortAmount, mDataBinding.etMortYears, mDataBinding.etMortRate, equalPrincipal);
    }
}
