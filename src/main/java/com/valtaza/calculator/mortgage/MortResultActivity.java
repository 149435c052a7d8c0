/*
 * Opens a result screen for a MortgageRet passed as a serializable extra and writes its loan,
 * term, payments and totals into text views, each through a string resource that takes the value
 * as its format argument.
 */
package com.valtaza.calculator.mortgage;

import android.content.Context;
import android.content.Intent;

import com.valtaza.calculator.databinding.ActivityMortResultBinding;
import com.valtaza.calculator.mortgage.model.MortgageRet;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/** Shows a computed mortgage repayment. */
public class MortResultActivity extends BaseNoModelActivity<ActivityMortResultBinding> {
    private static final String EXTRA_RET = "ret";

    public static void start(Context context, MortgageRet ret) {
        Intent intent = new Intent(context, MortResultActivity.class);
        // MortgageRet is Serializable, so this uses putExtra(String, Serializable); initData reads
        // it back with getSerializableExtra under the same key.
        intent.putExtra(EXTRA_RET, ret);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_mort_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivMortRetBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        MortgageRet ret = (MortgageRet) getIntent().getSerializableExtra(EXTRA_RET);
        if (ret == null) {
            // Without the extra, for example when the screen is started other than through
            // start(), the views keep their layout text.
            return;
        }
        mDataBinding.tvMortRetMethod.setText(ret.equalPrincipal ? R.string.mort_equal_principal : R.string.mort_equal_payment);
        mDataBinding.tvMortRetLoan.setText(getString(R.string.mort_ret_loan, ret.loan));
        mDataBinding.tvMortRetMonths.setText(getString(R.string.mort_ret_months, ret.months));
        // Equal principal shows the first month's payment and equal payment the fixed monthly one.
        // For example, 120000 over 120 months at 6% by equal principal gives 1000 + 600 = 1600 in
        // the first month, then 5 less each month.
        mDataBinding.tvMortRetFirstMonth.setText(getString(ret.equalPrincipal ? R.string.mort_ret_first_month
                : R.string.mort_ret_monthly, ret.firstMonthPay));
        mDataBinding.tvMortRetDecrease.setText(getString(R.string.mort_ret_decrease, ret.monthlyDecrease));
        mDataBinding.tvMortRetTotalInterest.setText(getString(R.string.mort_ret_total_interest, ret.totalInterest));
        mDataBinding.tvMortRetTotalPay.setText(getString(R.string.mort_ret_total_pay, ret.totalPay));
    }
}
