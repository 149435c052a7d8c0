package com.valtaza.calculator.mortgage;

import android.view.View;

import com.valtaza.calculator.databinding.FragmentMortFundBinding;
import com.valtaza.calculator.mortgage.model.MortgageRet;

import app.ui.callbacks.ClickHandler;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;

/** The fund loan: amount, years, annual rate and repayment method. */
public class FundFragment extends BaseNoModelFragment<FragmentMortFundBinding> {
    private boolean mEqualPrincipal;

    @Override
    public int onCreate() {
        return R.layout.fragment_mort_fund;
    }

    @Override
    public void initView() {
        mDataBinding.etMortRate.setText("3.1");
        mDataBinding.tvMortEqualPayment.setOnClickListener(new ClickHandler(this, 4));
        mDataBinding.tvMortEqualPrincipal.setOnClickListener(new ClickHandler(this, 4));
        mDataBinding.tvMortCal.setOnClickListener(new ClickHandler(this, 4));
        showMethod();
    }

    @Override
    public void initData() {
    }

    public static void onViewClick(FundFragment fragment, View v) {
        if (v == fragment.mDataBinding.tvMortEqualPayment || v == fragment.mDataBinding.tvMortEqualPrincipal) {
            fragment.mEqualPrincipal = v == fragment.mDataBinding.tvMortEqualPrincipal;
            fragment.showMethod();
        } else if (v == fragment.mDataBinding.tvMortCal) {
            fragment.calculate();
        }
    }

    private void showMethod() {
        mDataBinding.tvMortEqualPayment.setSelected(!mEqualPrincipal);
        mDataBinding.tvMortEqualPrincipal.setSelected(mEqualPrincipal);
    }

    private void calculate() {
        try {
            double loan = Double.parseDouble(mDataBinding.etMortAmount.getText().toString().trim());
            int years = Integer.parseInt(mDataBinding.etMortYears.getText().toString().trim());
            double rate = Double.parseDouble(mDataBinding.etMortRate.getText().toString().trim()) / 100;
            if (loan <= 0 || years <= 0) {
                throw new NumberFormatException();
            }
            MortResultActivity.start(mContext, MortgageRet.compute(loan, rate, years * 12, mEqualPrincipal));
        } catch (NumberFormatException e) {
            mDataBinding.etMortAmount.setError(getString(R.string.mort_input_missing));
        }
    }
}
