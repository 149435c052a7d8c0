/*
 * Compound-interest calculator screen. Field state holds the choices: period unit, rate unit,
 * whether tax applies, tax rate and compounding method. initData pushes the default choices
 * through the same onSelect methods the pickers use, so labels and fields start out in agreement.
 * Compute reads the three inputs, scales the rate to a yearly fraction and lets CiEachDetail build
 * one entry per period; the totals come from the last entry. Details reruns compute and, only if
 * it succeeds, passes the periods and method to CiDetailActivity.
 */
package com.valtaza.calculator.ci;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.calculator.databinding.ActivityCiCalBinding;

import java.util.ArrayList;

import app.ui.listener.CiCalClickListener;
import app.ui.listener.CiCalSelectListener;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Compound interest: principal, rate (per year, month or day), period in years or months,
 * compounding method and tax on interest; Compute shows the interest and the final amount,
 * Details lists every period.
 */
public class CiCalActivity extends BaseNoModelActivity<ActivityCiCalBinding> {

    /**
     * Indexed by the position picked from ci_tax_rates, so that array must list its choices in
     * this order and have at most three of them.
     */
    private static final double[] TAX_RATES = {0.05, 0.1, 0.2};

    private boolean mPeriodIsYear = true;
    /** 0: the rate is per year, 1: per month, 2: per day. */
    private int mRateType;
    private boolean mPostTax;
    /**
     * Defaults to the third rate, matching position 2 that initData passes to onSelectTaxRate.
     */
    private double mTaxRate = TAX_RATES[2];
    private CiMethod mCiMethod = CiMethod.YEAR;
    /**
     * Null until a compute succeeds, and reset to null when one fails.
     */
    private ArrayList<CiEachDetail> mDetails;

    @Override
    public int onCreate() {
        return R.layout.activity_ci_cal;
    }

    @Override
    public void initView() {
        mDataBinding.tvCiYear.setOnClickListener(new CiCalClickListener(this, 0));
        mDataBinding.tvCiMonth.setOnClickListener(new CiCalClickListener(this, 1));
        mDataBinding.tvCiCompute.setOnClickListener(new CiCalClickListener(this, 2));
        mDataBinding.ivCiBack.setOnClickListener(new CiCalClickListener(this, 3));
        mDataBinding.tvCiDetail.setOnClickListener(new CiCalClickListener(this, 4));
        mDataBinding.tvCiRateType.setOnClickListener(this);
        mDataBinding.tvCiPostTax.setOnClickListener(this);
        mDataBinding.tvCiMethod.setOnClickListener(this);
        mDataBinding.tvCiTaxRate.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String[] rateTypes = getResources().getStringArray(R.array.ci_rate_types);
        String[] postTax = getResources().getStringArray(R.array.ci_post_tax);
        String[] methods = getResources().getStringArray(R.array.ci_methods);
        String[] taxRates = getResources().getStringArray(R.array.ci_tax_rates);
        // Sets the labels from the same positions the fields hold. Post-tax starts at position 0,
        // which turns tax off and hides the tax-rate field.
        onSelectInterest(this, mRateType, rateTypes[mRateType]);
        onSelectPostTax(this, 0, postTax[0]);
        onSelectSumInterest(this, mCiMethod.ordinal(), methods[mCiMethod.ordinal()]);
        onSelectTaxRate(this, 2, taxRates[2]);
        showPeriodUnit();
    }

    @Override
    public void onClickCallback(View v) {
        int type;
        int arrayId;
        if (v == mDataBinding.tvCiRateType) {
            type = 0;
            arrayId = R.array.ci_rate_types;
        } else if (v == mDataBinding.tvCiPostTax) {
            type = 1;
            arrayId = R.array.ci_post_tax;
        } else if (v == mDataBinding.tvCiMethod) {
            type = 2;
            arrayId = R.array.ci_methods;
        } else if (v == mDataBinding.tvCiTaxRate) {
            type = 3;
            arrayId = R.array.ci_tax_rates;
        } else {
            return;
        }
        String[] items = getResources().getStringArray(arrayId);
        CiCalSelectListener listener = new CiCalSelectListener(this, type);
        // Each picker lists the string array of the tapped field. The type chosen above tells
        // CiCalSelectListener which field the index and label belong to.
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> listener.onSelect(which, items[which])).show();
    }

    public static void onClickYearSelect(CiCalActivity activity, View v) {
        activity.mPeriodIsYear = true;
        activity.showPeriodUnit();
    }

    public static void onClickMonthSelect(CiCalActivity activity, View v) {
        activity.mPeriodIsYear = false;
        activity.showPeriodUnit();
    }

    public static void onClickCompute(CiCalActivity activity, View v) {
        activity.compute();
    }

    public static void onClickBack(CiCalActivity activity, View v) {
        activity.onBackPressed();
    }

    public static void onClickDetail(CiCalActivity activity, View v) {
        // Recomputes first so the periods match the current inputs. On bad input compute has
        // already shown the message and no detail screen opens.
        if (!activity.compute()) {
            return;
        }
        Intent intent = new Intent(activity, CiDetailActivity.class);
        // The list is an ArrayList and CiMethod is an enum, so both go into the Intent as
        // Serializable extras.
        intent.putExtra(CiDetailActivity.EXTRA_DETAILS, activity.mDetails);
        intent.putExtra(CiDetailActivity.EXTRA_METHOD, activity.mCiMethod);
        activity.startActivity(intent);
    }

    public static void onSelectInterest(CiCalActivity activity, int position, String text) {
        activity.mRateType = position;
        activity.mDataBinding.tvCiRateType.setText(text);
    }

    public static void onSelectPostTax(CiCalActivity activity, int position, String text) {
        // Only position 1 turns tax on. The tax-rate field is shown only while it applies, and
        // compute ignores mTaxRate otherwise.
        activity.mPostTax = position == 1;
        activity.mDataBinding.tvCiPostTax.setText(text);
        activity.mDataBinding.tvCiTaxRate.setVisibility(activity.mPostTax ? View.VISIBLE : View.GONE);
    }

    public static void onSelectSumInterest(CiCalActivity activity, int position, String text) {
        // The position is used as an enum ordinal, so ci_methods must list yearly, monthly and
        // daily in that order.
        activity.mCiMethod = CiMethod.values()[position];
        activity.mDataBinding.tvCiMethod.setText(text);
    }

    public static void onSelectTaxRate(CiCalActivity activity, int position, String text) {
        activity.mTaxRate = TAX_RATES[position];
        activity.mDataBinding.tvCiTaxRate.setText(text);
    }

    private void showPeriodUnit() {
        mDataBinding.tvCiYear.setSelected(mPeriodIsYear);
        mDataBinding.tvCiMonth.setSelected(!mPeriodIsYear);
    }

    /** Computes the periods from the inputs and shows the totals; false when an input is missing. */
    private boolean compute() {
        double principal;
        double rate;
        int period;
        try {
            // Any field that is empty or does not parse throws NumberFormatException, which the
            // catch below turns into the missing-input message.
            principal = Double.parseDouble(mDataBinding.etCiPrincipal.getText().toString().trim());
            // The rate is typed as a percentage: 3 becomes 0.03.
            rate = Double.parseDouble(mDataBinding.etCiRate.getText().toString().trim()) / 100;
            period = Integer.parseInt(mDataBinding.etCiPeriod.getText().toString().trim());
        } catch (NumberFormatException e) {
            mDataBinding.tvCiInterest.setText(R.string.ci_input_missing);
            mDataBinding.tvCiTotal.setText("");
            mDetails = null;
            return false;
        }
        // Brings the rate to a yearly one. A monthly 0.5 becomes 0.005 × 12 = 0.06, and a daily
        // rate is multiplied by 365; CiEachDetail divides it again by 12 or 365 for the
        // compounding step.
        double annualRate = mRateType == 1 ? rate * 12 : (mRateType == 2 ? rate * 365 : rate);
        // Example: 10000 at 0.03 for 2 years, compounded yearly, no tax. Year 1 earns 300, and
        // year 2 earns 10300 × 0.03 = 309. The interest is 609 and the total is 10609.
        mDetails = CiEachDetail.compute(principal, annualRate, period, mPeriodIsYear, mCiMethod,
                mPostTax ? mTaxRate : 0);
        double interest = CiEachDetail.totalInterest(mDetails);
        mDataBinding.tvCiInterest.setText(getString(R.string.ci_ret_interest, interest));
        // The total is principal plus the after-tax interest, so with tax on it is lower than the
        // untaxed amount.
        mDataBinding.tvCiTotal.setText(getString(R.string.ci_ret_total, principal + interest));
        return true;
    }
}
