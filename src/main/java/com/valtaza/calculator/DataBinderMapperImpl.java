/*
 * Maps Android layout resource ids to data-binding objects for the calculator's screens, fragments
 * and list items, so the binding framework can build the right binding class for an inflated view.
 * A static table turns each layout id into a small local index from 1 to 25. getDataBinder
 * switches on that index, checks the root view's tag against the one string expected for that
 * layout, and constructs the matching binding implementation. Unknown ids fall through to null
 * rather than failing. getLayoutId and convertBrIdToString answer reverse lookups through the
 * LayoutLookup and BrLookup tables, and collectDependencies returns the mappers of three other
 * modules.
 */
package com.valtaza.calculator;

import lookup.BrLookup;
import lookup.LayoutLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.calculator.databinding.ActivityCalGeneralBindingImpl;
import com.valtaza.calculator.databinding.ActivityCalMortgageBindingImpl;
import com.valtaza.calculator.databinding.ActivityCalTitleFragmentBindingImpl;
import com.valtaza.calculator.databinding.ActivityCiCalBindingImpl;
import com.valtaza.calculator.databinding.ActivityCiDetailBindingImpl;
import com.valtaza.calculator.databinding.ActivityMortResultBindingImpl;
import com.valtaza.calculator.databinding.ActivityTaxMainBindingImpl;
import com.valtaza.calculator.databinding.FragmentCalGeneralBindingImpl;
import com.valtaza.calculator.databinding.FragmentCalGeneralNightBindingImpl;
import com.valtaza.calculator.databinding.FragmentMortCommercialBindingImpl;
import com.valtaza.calculator.databinding.FragmentMortFundBindingImpl;
import com.valtaza.calculator.databinding.FragmentMortGroupBindingImpl;
import com.valtaza.calculator.databinding.FragmentMortResultBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxCalBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxCalRetBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxCustomWageBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxDeductionBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxOtherBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxOtherRetBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxSelCityBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxSpecDescBindingImpl;
import com.valtaza.calculator.databinding.FragmentUnitConvertBindingImpl;
import com.valtaza.calculator.databinding.ItemTaxDeductionBindingImpl;
import com.valtaza.calculator.databinding.ItemTaxPickItemBindingImpl;
import com.valtaza.calculator.databinding.ItemUnitConvertBindingImpl;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every answer comes from the static layoutIndexes table, the two lookup
 * classes or freshly created objects, so instances can be created freely and all share one table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; 0
     * therefore means "not a layout of this module", and the lookups test for a value above 0.
     * Adding a layout means a new unique constant here, a put in the static block and a case in
     * getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYCALGENERAL = 1;
    private static final int LAYOUT_ACTIVITYCALMORTGAGE = 2;
    private static final int LAYOUT_ACTIVITYCALTITLEFRAGMENT = 3;
    private static final int LAYOUT_ACTIVITYCICAL = 4;
    private static final int LAYOUT_ACTIVITYCIDETAIL = 5;
    private static final int LAYOUT_ACTIVITYMORTRESULT = 6;
    private static final int LAYOUT_ACTIVITYTAXMAIN = 7;
    private static final int LAYOUT_FRAGMENTCALGENERAL = 8;
    private static final int LAYOUT_FRAGMENTCALGENERALNIGHT = 9;
    private static final int LAYOUT_FRAGMENTMORTCOMMERCIAL = 10;
    private static final int LAYOUT_FRAGMENTMORTFUND = 11;
    private static final int LAYOUT_FRAGMENTMORTGROUP = 12;
    private static final int LAYOUT_FRAGMENTMORTRESULT = 13;
    private static final int LAYOUT_FRAGMENTTAXCAL = 14;
    private static final int LAYOUT_FRAGMENTTAXCALRET = 15;
    private static final int LAYOUT_FRAGMENTTAXCUSTOMWAGE = 16;
    private static final int LAYOUT_FRAGMENTTAXDEDUCTION = 17;
    private static final int LAYOUT_FRAGMENTTAXOTHER = 18;
    private static final int LAYOUT_FRAGMENTTAXOTHERRET = 19;
    private static final int LAYOUT_FRAGMENTTAXSELCITY = 20;
    private static final int LAYOUT_FRAGMENTTAXSPECDESC = 21;
    private static final int LAYOUT_FRAGMENTUNITCONVERT = 22;
    private static final int LAYOUT_ITEMTAXDEDUCTION = 23;
    private static final int LAYOUT_ITEMTAXPICKITEM = 24;
    private static final int LAYOUT_ITEMUNITCONVERT = 25;

    /**
     * Keyed by R.layout resource id, with the local index as the value. The initial capacity of 25
     * equals the number of puts below, so filling the table needs no growth. The field is public
     * and mutable, so any write to it changes which layouts the mapper recognises.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(25);

    static {
        // Runs once when the class loads, before any getDataBinder call can read the table. If two
        // puts used the same resource id, the later one would replace the earlier.
        layoutIndexes.put(R.layout.activity_cal_general, LAYOUT_ACTIVITYCALGENERAL);
        layoutIndexes.put(R.layout.activity_cal_mortgage, LAYOUT_ACTIVITYCALMORTGAGE);
        layoutIndexes.put(R.layout.activity_cal_title_fragment, LAYOUT_ACTIVITYCALTITLEFRAGMENT);
        layoutIndexes.put(R.layout.activity_ci_cal, LAYOUT_ACTIVITYCICAL);
        layoutIndexes.put(R.layout.activity_ci_detail, LAYOUT_ACTIVITYCIDETAIL);
        layoutIndexes.put(R.layout.activity_mort_result, LAYOUT_ACTIVITYMORTRESULT);
        layoutIndexes.put(R.layout.activity_tax_main, LAYOUT_ACTIVITYTAXMAIN);
        layoutIndexes.put(R.layout.fragment_cal_general, LAYOUT_FRAGMENTCALGENERAL);
        layoutIndexes.put(R.layout.fragment_cal_general_night, LAYOUT_FRAGMENTCALGENERALNIGHT);
        layoutIndexes.put(R.layout.fragment_mort_commercial, LAYOUT_FRAGMENTMORTCOMMERCIAL);
        layoutIndexes.put(R.layout.fragment_mort_fund, LAYOUT_FRAGMENTMORTFUND);
        layoutIndexes.put(R.layout.fragment_mort_group, LAYOUT_FRAGMENTMORTGROUP);
        layoutIndexes.put(R.layout.fragment_mort_result, LAYOUT_FRAGMENTMORTRESULT);
        layoutIndexes.put(R.layout.fragment_tax_cal, LAYOUT_FRAGMENTTAXCAL);
        layoutIndexes.put(R.layout.fragment_tax_cal_ret, LAYOUT_FRAGMENTTAXCALRET);
        layoutIndexes.put(R.layout.fragment_tax_custom_wage, LAYOUT_FRAGMENTTAXCUSTOMWAGE);
        layoutIndexes.put(R.layout.fragment_tax_deduction, LAYOUT_FRAGMENTTAXDEDUCTION);
        layoutIndexes.put(R.layout.fragment_tax_other, LAYOUT_FRAGMENTTAXOTHER);
        layoutIndexes.put(R.layout.fragment_tax_other_ret, LAYOUT_FRAGMENTTAXOTHERRET);
        layoutIndexes.put(R.layout.fragment_tax_sel_city, LAYOUT_FRAGMENTTAXSELCITY);
        layoutIndexes.put(R.layout.fragment_tax_spec_desc, LAYOUT_FRAGMENTTAXSPECDESC);
        layoutIndexes.put(R.layout.fragment_unit_convert, LAYOUT_FRAGMENTUNITCONVERT);
        layoutIndexes.put(R.layout.item_tax_deduction, LAYOUT_ITEMTAXDEDUCTION);
        layoutIndexes.put(R.layout.item_tax_pick_item, LAYOUT_ITEMTAXPICKITEM);
        layoutIndexes.put(R.layout.item_unit_convert, LAYOUT_ITEMUNITCONVERT);
    }

    /**
     * Called with the layout resource id the view was inflated from; returns null when that id
     * belongs to no layout here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_tax_cal yields 14, which selects the
        // FragmentTaxCalBindingImpl case; a layout id not in the table yields 0.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // An id from another module, or from a plain layout, gives 0 and skips straight to the
        // null return.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of this module's, so views
            // from other layouts without tags do not throw.
            Object tag = view.getTag();
            if(tag == null) {
                // Every known layout needs a tagged root; a missing tag is a RuntimeException
                // rather than a null because the layout was recognised but cannot be bound.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its exact tag string and otherwise throws
            // IllegalArgumentException naming the tag it received. A view whose tag does not match
            // the resource id therefore fails loudly instead of being bound to the wrong fields.
            // equals is called on the literal, so a non-String tag simply fails the comparison.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCALGENERAL: {
                    // Example: a view inflated from activity_cal_general with tag
                    // "layout/activity_cal_general_0" gets a new ActivityCalGeneralBindingImpl;
                    // any other tag, even one for a related layout, reaches the throw below.
                    if ("layout/activity_cal_general_0".equals(tag)) {
                        return new ActivityCalGeneralBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cal_general is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALMORTGAGE: {
                    if ("layout/activity_cal_mortgage_0".equals(tag)) {
                        return new ActivityCalMortgageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cal_mortgage is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALTITLEFRAGMENT: {
                    if ("layout/activity_cal_title_fragment_0".equals(tag)) {
                        return new ActivityCalTitleFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cal_title_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCICAL: {
                    if ("layout/activity_ci_cal_0".equals(tag)) {
                        return new ActivityCiCalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ci_cal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCIDETAIL: {
                    if ("layout/activity_ci_detail_0".equals(tag)) {
                        return new ActivityCiDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ci_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMORTRESULT: {
                    if ("layout/activity_mort_result_0".equals(tag)) {
                        return new ActivityMortResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mort_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTAXMAIN: {
                    if ("layout/activity_tax_main_0".equals(tag)) {
                        return new ActivityTaxMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tax_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALGENERAL: {
                    if ("layout/fragment_cal_general_0".equals(tag)) {
                        return new FragmentCalGeneralBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cal_general is invalid. Received: " + tag);
                }
                // The night layout has its own index, tag and binding class; it is never routed
                // through the fragment_cal_general case above.
                case  LAYOUT_FRAGMENTCALGENERALNIGHT: {
                    if ("layout/fragment_cal_general_night_0".equals(tag)) {
                        return new FragmentCalGeneralNightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cal_general_night is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORTCOMMERCIAL: {
                    if ("layout/fragment_mort_commercial_0".equals(tag)) {
                        return new FragmentMortCommercialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mort_commercial is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORTFUND: {
                    if ("layout/fragment_mort_fund_0".equals(tag)) {
                        return new FragmentMortFundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mort_fund is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORTGROUP: {
                    if ("layout/fragment_mort_group_0".equals(tag)) {
                        return new FragmentMortGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mort_group is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORTRESULT: {
                    if ("layout/fragment_mort_result_0".equals(tag)) {
                        return new FragmentMortResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mort_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXCAL: {
                    if ("layout/fragment_tax_cal_0".equals(tag)) {
                        return new FragmentTaxCalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_cal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXCALRET: {
                    if ("layout/fragment_tax_cal_ret_0".equals(tag)) {
                        return new FragmentTaxCalRetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_cal_ret is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXCUSTOMWAGE: {
                    if ("layout/fragment_tax_custom_wage_0".equals(tag)) {
                        return new FragmentTaxCustomWageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_custom_wage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXDEDUCTION: {
                    if ("layout/fragment_tax_deduction_0".equals(tag)) {
                        return new FragmentTaxDeductionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_deduction is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXOTHER: {
                    if ("layout/fragment_tax_other_0".equals(tag)) {
                        return new FragmentTaxOtherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_other is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXOTHERRET: {
                    if ("layout/fragment_tax_other_ret_0".equals(tag)) {
                        return new FragmentTaxOtherRetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_other_ret is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXSELCITY: {
                    if ("layout/fragment_tax_sel_city_0".equals(tag)) {
                        return new FragmentTaxSelCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_sel_city is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXSPECDESC: {
                    if ("layout/fragment_tax_spec_desc_0".equals(tag)) {
                        return new FragmentTaxSpecDescBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_spec_desc is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUNITCONVERT: {
                    if ("layout/fragment_unit_convert_0".equals(tag)) {
                        return new FragmentUnitConvertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_unit_convert is invalid. Received: " + tag);
                }
                // The three item layouts follow the same rule as the screens; each call returns a
                // new binding object, and nothing is cached or reused between calls.
                case  LAYOUT_ITEMTAXDEDUCTION: {
                    if ("layout/item_tax_deduction_0".equals(tag)) {
                        return new ItemTaxDeductionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tax_deduction is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTAXPICKITEM: {
                    if ("layout/item_tax_pick_item_0".equals(tag)) {
                        return new ItemTaxPickItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tax_pick_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUNITCONVERT: {
                    if ("layout/item_unit_convert_0".equals(tag)) {
                        return new ItemUnitConvertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_unit_convert is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the table; every known index either returns a
        // binding or throws, since all 25 values have a case.
        return null;
    }

    /**
     * Variant that takes several root views for one layout; it checks the first view's tag for a
     * known layout but constructs no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, which keeps the
        // views[0] access below from failing.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same 0-means-unknown rule as the single-view overload.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views are not inspected.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload returns null for any layout
        // id; a known layout with an untagged first view throws instead.
        return null;
    }
    /**
     * Reverse lookup from a root-view tag string to its layout resource id, with 0 as the "not
     * found" answer.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value used for an absent key, so callers have only one
        // value to test.
        if (tag == null) {
            return 0;
        }
        // The cast expects LayoutLookup.sKeys to hold Integer values keyed by tag string; a
        // missing key gives null here.
        Integer layoutId = (Integer) LayoutLookup.sKeys.get(tag);
        // The null check guards the unboxing, so an unknown tag returns 0 rather than throwing
        // NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Turns a numeric binding-variable id into its name through the BrLookup table.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The value is cast to String and returned as is; this method supplies no default for ids
        // the table lacks.
        return (String) BrLookup.sKeys.get(localId);
    }

    /**
     * Lists the mappers of modules this one depends on, in the order they are added, so layouts
     * from those modules can be resolved by their own mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three adds below; each call builds new mapper instances rather
        // than sharing them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The androidx base-adapters mapper is added first, then the two project-library mappers.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.common.res.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }
}
