/*
 * Holds the back image and the seven text views of the result screen, from tvMortRetMethod to
 * tvMortRetTotalPay. A subclass locates them and passes them in once, and the final fields keep
 * them for the binding's lifetime. Any text shown in them has to be written through these fields,
 * since the binding itself sets none.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_mort_result.xml: its views with ids, under the names the screen uses. */
public abstract class ActivityMortResultBinding extends ViewDataBinding {

    public final ImageView ivMortRetBack;
    public final TextView tvMortRetMethod;
    public final TextView tvMortRetLoan;
    public final TextView tvMortRetMonths;
    public final TextView tvMortRetFirstMonth;
    public final TextView tvMortRetDecrease;
    public final TextView tvMortRetTotalInterest;
    public final TextView tvMortRetTotalPay;

    public ActivityMortResultBinding(DataBindingComponent bindingComponent, View root, ImageView ivMortRetBack, TextView tvMortRetMethod, TextView tvMortRetLoan, TextView tvMortRetMonths, TextView tvMortRetFirstMonth, TextView tvMortRetDecrease, TextView tvMortRetTotalInterest, TextView tvMortRetTotalPay) {
        // Zero observable fields: the parent class registers no listeners for this layout.
        super(bindingComponent, root, 0);
        this.ivMortRetBack = ivMortRetBack;
        this.tvMortRetMethod = tvMortRetMethod;
        this.tvMortRetLoan = tvMortRetLoan;
        this.tvMortRetMonths = tvMortRetMonths;
        this.tvMortRetFirstMonth = tvMortRetFirstMonth;
        this.tvMortRetDecrease = tvMortRetDecrease;
        this.tvMortRetTotalInterest = tvMortRetTotalInterest;
        this.tvMortRetTotalPay = tvMortRetTotalPay;
    }
}
