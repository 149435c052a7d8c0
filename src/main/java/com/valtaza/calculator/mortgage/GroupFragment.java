/*
 * Combined-loan tab: reads two amounts and two rates with one shared term, computes each part
 * separately under the chosen method, and adds the two results with MortgageRet.combine.
 */
package com.valtaza.calculator.mortgage;

import android.view.View;

import com.valtaza.calculator.databinding.FragmentMortGroupBinding;
import com.valtaza.calculator.mortgage.model.MortgageRet;

import app.ui.callbacks.ClickHandler;

import flc.ast.R;

/** A combined loan: a commercial part and a housing-fund part repaid together. */
public class GroupFragment extends BaseMortFragment<FragmentMortGroupBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_mort_group;
    }

    @Override
    public void initView() {
        mDataBinding.etMortComRate.setText("4.9");
        mDataBinding.etMortFundRate.setText("3.1");
        // The commercial amount field is the one marked when any input is missing or out of range.
        initMethod(mDataBinding.tvMortEqualPayment, mDataBinding.tvMortEqualPrincipal, mDataBinding.tvMortCal,
                mDataBinding.etMortComAmount, new ClickHandler(this, 5));
    }

    @Override
    public void initData() {
    }

    public static void onViewClick(GroupFragment fragment, View v) {
        fragment.onMethodOrCalClick(v);
    }

    @Override
    MortgageRet compute(boolean equalPrincipal) {
        double comLoan = number(mDataBinding.etMortComAmount);
        double comRate = number(mDataBinding.etMortComRate) / 100;
        double fundLoan = number(mDataBinding.etMortFundAmount);
        double fundRate = number(mDataBinding.etMortFundRate) / 100;
        int years = wholeNumber(mDataBinding.etMortYears);
        // One part may be zero but not both: commercial 0 with fund 500000 passes, and the zero
        // part adds nothing, since every amount it computes works out to 0.
        if (comLoan < 0 || fundLoan < 0 || comLoan + fundLoan <= 0 || years <= 0) {
            throw new NumberFormatException();
        }
        // Both parts share this term, which combine relies on when it takes months from the first
        // part.
        int months = years * 12;
        return MortgageRet.combine(
                MortgageRet.compute(comLoan, comRate, months, equalPrincipal),
                MortgageRet.compute(fundLoan, fundRate, months, equalPrincipal));
    }
}
