package com.valtaza.calculator.mortgage;

import android.view.View;

import com.valtaza.calculator.databinding.FragmentMortGroupBinding;
import com.valtaza.calculator.mortgage.model.MortgageRet;

import app.ui.callbacks.ClickHandler;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;

/** A combined loan: a commercial part and a housing-fund part repaid together. */
public class GroupFragment extends BaseNoModelFragment<FragmentMortGroupBinding> {
    private boolean mEqualPrincipal;

    @Override
    public int onCreate() {
        return R.layout.fragment_mort_group;
    }

    @Override
    public void initView() {
        mDataBinding.etMortComRate.setText("4.9");
        mDataBinding.etMortFundRate.setText("3.1");
        mDataBinding.tvMortEqualPayment.setOnClickListener(new ClickHandler(this, 5));
        mDataBinding.tvMortEqualPrincipal.setOnClickListener(new ClickHandler(this, 5));
        mDataBinding.tvMortCal.setOnClickListener(new ClickHandler(this, 5));
        showMethod();
    }

    @Override
    public void initData() {
    }

    public static void onViewClick(GroupFragment fragment, View v) {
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
            double comLoan = Double.parseDouble(mDataBinding.etMortComAmount.getText().toString().trim());
            double comRate = Double.parseDouble(mDataBinding.etMortComRate.getText().toString().trim()) / 100;
            double fundLoan = Double.parseDouble(mDataBinding.etMortFundAmount.getText().toString().trim());
            double fundRate = Double.parseDouble(mDataBinding.etMortFundRate.getText().toString().trim()) / 100;
            int years = Integer.parseInt(mDataBinding.etMortYears.getText().toString().trim());
            if (comLoan < 0 || fundLoan < 0 || comLoan + fundLoan <= 0 || years <= 0) {
                throw new NumberFormatException();
            }
            int months = years * 12;
            MortResultActivity.start(mContext, MortgageRet.combine(
                    MortgageRet.compute(comLoan, comRate, months, mEqualPrincipal),
                    MortgageRet.compute(fundLoan, fundRate, months, mEqualPrincipal)));
        } catch (NumberFormatException e) {
            mDataBinding.etMortComAmount.setError(getString(R.string.mort_input_missing));
        }
    }
}
