package com.valtaza.calculator.mortgage;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.valtaza.calculator.mortgage.model.MortgageRet;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * A loan tab: the repayment method, chosen on two views (equal payment or equal principal), and
 * Calculate, which opens the result or marks the first input when one is missing or out of range.
 */
abstract class BaseMortFragment<VDB extends ViewDataBinding> extends BaseNoModelFragment<VDB> {
    /**
     * False until the principal view is tapped, so equal payment is the default method.
     */
    private boolean mEqualPrincipal;
    private View mPaymentView;
    private View mPrincipalView;
    private View mCalView;
    private EditText mFirstInput;

    /**
     * The loan from the inputs, repaid by equal principal or by equal payment; throws
     * NumberFormatException when an input is missing or out of range.
     */
    abstract MortgageRet compute(boolean equalPrincipal);

    /**
     * Listens with listener on the method views and Calculate and shows the method chosen;
     * firstInput is marked when an input is missing or out of range.
     */
    void initMethod(View payment, View principal, View cal, EditText firstInput, View.OnClickListener listener) {
        mPaymentView = payment;
        mPrincipalView = principal;
        mCalView = cal;
        mFirstInput = firstInput;
        payment.setOnClickListener(listener);
        principal.setOnClickListener(listener);
        cal.setOnClickListener(listener);
        // Shows the default method before any click arrives.
        showMethod(payment, principal, mEqualPrincipal);
    }

    /** A click on one of the method views or on Calculate. */
    void onMethodOrCalClick(View v) {
        // Views are compared by identity, so only the views passed to initMethod count; any other
        // view is ignored.
        if (v == mPaymentView || v == mPrincipalView) {
            mEqualPrincipal = v == mPrincipalView;
            showMethod(mPaymentView, mPrincipalView, mEqualPrincipal);
        } else if (v == mCalView) {
            calculate();
        }
    }

    /** Selects the view of the method chosen. */
    private static void showMethod(View payment, View principal, boolean equalPrincipal) {
        payment.setSelected(!equalPrincipal);
        principal.setSelected(equalPrincipal);
    }

    /** The number typed in field. */
    static double number(EditText field) {
        // Surrounding spaces are trimmed; empty or non-numeric text throws NumberFormatException,
        // which calculate turns into the input error.
        return Double.parseDouble(field.getText().toString().trim());
    }

    /** The whole number typed in field. */
    static int wholeNumber(EditText field) {
        return Integer.parseInt(field.getText().toString().trim());
    }

    /** One loan from its amount, years and annual rate (%) fields. */
    static MortgageRet singleLoan(EditText amountField, EditText yearsField, EditText rateField, boolean equalPrincipal) {
        double loan = number(amountField);
        int years = wholeNumber(yearsField);
        // Percent to fraction: 4.9 becomes 0.049.
        double rate = number(rateField) / 100;
        // Only amount and years are range-checked; out of range throws the same exception as bad
        // text, so calculate handles both alike.
        if (loan <= 0 || years <= 0) {
            throw new NumberFormatException();
        }
        // Whole years to months: 30 years gives 360.
        return MortgageRet.compute(loan, rate, years * 12, equalPrincipal);
    }

    private void calculate() {
        try {
            // Whatever field was at fault, only mFirstInput gets the error mark.
            MortResultActivity.start(mContext, compute(mEqualPrincipal));
        } catch (NumberFormatException e) {
            mFirstInput.setError(getString(R.string.mort_input_missing));
        }
    }
}
