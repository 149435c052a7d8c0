/*
 * Maps each binding layout's root tag, built as "layout/" + layout name + "_0", to its R.layout
 * id. The map is filled once when the class loads and is then read by tag. Lookup is a plain
 * HashMap get, so a tag not listed yields null.
 */
package lookup;

import java.util.HashMap;

import flc.ast.R;

/**
 * Root tag ("layout/&lt;name&gt;_0") to R.layout id, for the calculator module's binding layouts
 * (read by com.valtaza.calculator.DataBinderMapperImpl.getLayoutId).
 */
public class LayoutLookup {
    /**
     * 25 is the initial capacity, not a limit. With the default 0.75 load factor the table starts
     * at 32 slots with a threshold of 24, so the 25th put resizes it once to 64. final fixes the
     * reference, not the contents.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(25);

    static {
        // Example: the tag "layout/activity_cal_general_0" returns R.layout.activity_cal_general.
        // Every key here is distinct, so no put overwrites another.
        sKeys.put("layout/activity_cal_general_0", R.layout.activity_cal_general);
        sKeys.put("layout/activity_cal_mortgage_0", R.layout.activity_cal_mortgage);
        sKeys.put("layout/activity_cal_title_fragment_0", R.layout.activity_cal_title_fragment);
        sKeys.put("layout/activity_ci_cal_0", R.layout.activity_ci_cal);
        sKeys.put("layout/activity_ci_detail_0", R.layout.activity_ci_detail);
        sKeys.put("layout/activity_mort_result_0", R.layout.activity_mort_result);
        sKeys.put("layout/activity_tax_main_0", R.layout.activity_tax_main);
        sKeys.put("layout/fragment_cal_general_0", R.layout.fragment_cal_general);
        sKeys.put("layout/fragment_cal_general_night_0", R.layout.fragment_cal_general_night);
        sKeys.put("layout/fragment_mort_commercial_0", R.layout.fragment_mort_commercial);
        sKeys.put("layout/fragment_mort_fund_0", R.layout.fragment_mort_fund);
        sKeys.put("layout/fragment_mort_group_0", R.layout.fragment_mort_group);
        sKeys.put("layout/fragment_mort_result_0", R.layout.fragment_mort_result);
        sKeys.put("layout/fragment_tax_cal_0", R.layout.fragment_tax_cal);
        sKeys.put("layout/fragment_tax_cal_ret_0", R.layout.fragment_tax_cal_ret);
        sKeys.put("layout/fragment_tax_custom_wage_0", R.layout.fragment_tax_custom_wage);
        sKeys.put("layout/fragment_tax_deduction_0", R.layout.fragment_tax_deduction);
        sKeys.put("layout/fragment_tax_other_0", R.layout.fragment_tax_other);
        sKeys.put("layout/fragment_tax_other_ret_0", R.layout.fragment_tax_other_ret);
        sKeys.put("layout/fragment_tax_sel_city_0", R.layout.fragment_tax_sel_city);
        sKeys.put("layout/fragment_tax_spec_desc_0", R.layout.fragment_tax_spec_desc);
        sKeys.put("layout/fragment_unit_convert_0", R.layout.fragment_unit_convert);
        sKeys.put("layout/item_tax_deduction_0", R.layout.item_tax_deduction);
        sKeys.put("layout/item_tax_pick_item_0", R.layout.item_tax_pick_item);
        // A layout missing from this block has no entry, so get on its tag returns null.
        sKeys.put("layout/item_unit_convert_0", R.layout.item_unit_convert);
    }
}
