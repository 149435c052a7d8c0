/*
 * Exposes the source-unit label, the value input and the unit list of fragment_unit_convert as
 * final fields. The subclass sets them once, in the order of its slot casts.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_unit_convert.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentUnitConvertBinding extends ViewDataBinding {

    public final TextView tvFromUnit;
    public final EditText etValue;
    public final RecyclerView rvUnit;

    public FragmentUnitConvertBinding(DataBindingComponent bindingComponent, View root, TextView tvFromUnit, EditText etValue, RecyclerView rvUnit) {
        // Passes 0, so no observable field is registered.
        super(bindingComponent, root, 0);
        this.tvFromUnit = tvFromUnit;
        this.etValue = etValue;
        this.rvUnit = rvUnit;
    }
}
