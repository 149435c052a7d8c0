/*
 * Holds final references to the city container, the city list and its IndexBar from
 * fragment_tax_sel_city. All three are filled once from the subclass's slot array before any
 * caller can use them.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.IndexBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_tax_sel_city.xml: its views with ids, under the names the screen uses. */
public abstract class FragmentTaxSelCityBinding extends ViewDataBinding {

    public final LinearLayout llTaxCity;
    public final RecyclerView rvTaxCity;
    public final IndexBar ibTaxCity;

    public FragmentTaxSelCityBinding(DataBindingComponent bindingComponent, View root, LinearLayout llTaxCity, RecyclerView rvTaxCity, IndexBar ibTaxCity) {
        // Zero observable fields are watched.
        super(bindingComponent, root, 0);
        this.llTaxCity = llTaxCity;
        this.rvTaxCity = rvTaxCity;
        this.ibTaxCity = ibTaxCity;
    }
}
