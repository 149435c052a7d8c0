/*
 * Data-binding mapper for this module that creates no bindings itself. Both getDataBinder
 * overloads only check for a required view tag and return null, while collectDependencies lists
 * the two mappers that can supply bindings. Layout and BR ids are translated through the LayoutIds
 * and BrIds key tables.
 */
package com.valtaza.customview;

import bindingkeys.BrIds;
import bindingkeys.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Built empty with nothing added, so get returns 0 for every layout id and the tag checks
     * below never throw.
     */
    public static final SparseIntArray tagRequiredViewIds;

    static {
        tagRequiredViewIds = new SparseIntArray(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingComponent, View view, int layoutId) {
        int id = tagRequiredViewIds.get(layoutId);
        // A positive entry marks a layout whose root view must carry a tag.
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
               throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingComponent, View[] views, int layoutId) {
        // Null or empty view arrays skip the tag check instead of failing on views[0].
        if(views != null && views.length != 0) {
            int id = tagRequiredViewIds.get(layoutId);
            if (id > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag has no table entry and maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = (Integer) LayoutIds.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return (String) BrIds.sKeys.get(localId);
    }
}
