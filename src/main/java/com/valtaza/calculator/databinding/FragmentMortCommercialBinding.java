/*
 * Holds the amount, years and rate inputs and the three text views of this form, set once by a
 * subclass. The field names match those of FragmentMortFundBinding one for one, so code can read
 * either form the same way. Even so, the two types share no parent besides ViewDataBinding.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_mort_commercial.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentMortCommercialBinding extends ViewDataBinding {

    public final EditText etMortAmount;
    public final EditText etMortYears;
    public final EditText etMortRate;
    public final TextView tvMortEqualPayment;
    public final TextView tvMortEqualPrincipal;
    public final TextView tvMortCal;

    public FragmentMortCommercialBinding(DataBindingComponent bindingComponent, View root, EditText etMortAmount, EditText etMortYears, EditText etMortRate, TextView tvMortEqualPayment, TextView tvMortEqualPrincipal, TextView tvMortCal) {
        // Zero observable fields are registered.
        super(bindingComponent, root, 0);
        this.etMortAmount = etMortAmount;
        this.etMortYears = etMortYears;
        this.etMortRate = etMortRate;
        this.tvMortEqualPayment = tvMortEqualPayment;
        this.tvMortEqualPrincipal = tvMortEqualPrincipal;
        this.tvMortCal = tvMortCal;
    }
}
