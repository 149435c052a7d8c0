/*
 * Holds typed references to the fifteen views with ids in this screen, from the back image through
 * the principal, rate and period inputs to the interest, total and detail texts. A subclass finds
 * the views and passes them to the constructor once. The fields are final and set only there, so
 * they stay fixed for the binding's lifetime.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_ci_cal.xml: its views with ids, under the names the screen uses. */
public abstract class ActivityCiCalBinding extends ViewDataBinding {

    public final ImageView ivCiBack;
    public final EditText etCiPrincipal;
    public final EditText etCiRate;
    public final TextView tvCiRateType;
    public final EditText etCiPeriod;
    public final LinearLayout llCiPeriodUnit;
    public final TextView tvCiYear;
    public final TextView tvCiMonth;
    public final TextView tvCiMethod;
    public final TextView tvCiPostTax;
    public final TextView tvCiTaxRate;
    public final TextView tvCiCompute;
    public final TextView tvCiInterest;
    public final TextView tvCiTotal;
    public final TextView tvCiDetail;

    public ActivityCiCalBinding(DataBindingComponent bindingComponent, View root, ImageView ivCiBack, EditText etCiPrincipal, EditText etCiRate, TextView tvCiRateType, EditText etCiPeriod, LinearLayout llCiPeriodUnit, TextView tvCiYear, TextView tvCiMonth, TextView tvCiMethod, TextView tvCiPostTax, TextView tvCiTaxRate, TextView tvCiCompute, TextView tvCiInterest, TextView tvCiTotal, TextView tvCiDetail) {
        // The 0 tells the parent class there are no observable fields to track, which is why the
        // subclass's onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Each parameter is stored unchecked; a view missing from the layout arrives here as null
        // and stays null.
        this.ivCiBack = ivCiBack;
        this.etCiPrincipal = etCiPrincipal;
        this.etCiRate = etCiRate;
        this.tvCiRateType = tvCiRateType;
        this.etCiPeriod = etCiPeriod;
        this.llCiPeriodUnit = llCiPeriodUnit;
        this.tvCiYear = tvCiYear;
        this.tvCiMonth = tvCiMonth;
        this.tvCiMethod = tvCiMethod;
        this.tvCiPostTax = tvCiPostTax;
        this.tvCiTaxRate = tvCiTaxRate;
        this.tvCiCompute = tvCiCompute;
        this.tvCiInterest = tvCiInterest;
        this.tvCiTotal = tvCiTotal;
        this.tvCiDetail = tvCiDetail;
    }
}
