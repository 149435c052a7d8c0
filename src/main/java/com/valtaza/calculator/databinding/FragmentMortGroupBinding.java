/*
 * Holds the inputs and texts of the group form: an amount and a rate field for each of the Com and
 * Fund parts, a single years field and three text views. A subclass passes all eight views once,
 * and they stay fixed in final fields.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_mort_group.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentMortGroupBinding extends ViewDataBinding {

    public final EditText etMortComAmount;
    public final EditText etMortComRate;
    public final EditText etMortFundAmount;
    public final EditText etMortFundRate;
    public final EditText etMortYears;
    public final TextView tvMortEqualPayment;
    public final TextView tvMortEqualPrincipal;
    public final TextView tvMortCal;

    public FragmentMortGroupBinding(DataBindingComponent bindingComponent, View root, EditText etMortComAmount, EditText etMortComRate, EditText etMortFundAmount, EditText etMortFundRate, EditText etMortYears, TextView tvMortEqualPayment, TextView tvMortEqualPrincipal, TextView tvMortCal) {
        // Zero observable fields: the parent class registers no listeners here.
        super(bindingComponent, root, 0);
        // Stored as given; a missing id yields null.
        this.etMortComAmount = etMortComAmount;
        this.etMortComRate = etMortComRate;
        this.etMortFundAmount = etMortFundAmount;
        this.etMortFundRate = etMortFundRate;
        this.etMortYears = etMortYears;
        this.tvMortEqualPayment = tvMortEqualPayment;
        this.tvMortEqualPrincipal = tvMortEqualPrincipal;
        this.tvMortCal = tvMortCal;
    }
}
