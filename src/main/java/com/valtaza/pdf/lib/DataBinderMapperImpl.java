/*
 * Data-binding mapper for this module that binds no layouts itself. Both getDataBinder overloads
 * only enforce the tag rule and return null. Binding lookups are left to the two mappers from
 * collectDependencies, and tag and id lookups to the LayoutIds and BrIds tables.
 */
package com.valtaza.pdf.lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BrIds;
import binding.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids whose root view must carry a tag; starts empty.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout with a positive entry, a view without a tag throws; in every other case the
    // result is null.
    if(tagRequiredIds.get(layoutId) > 0){
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0){
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null tags and tags missing from LayoutIds both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIds.ids.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public final String convertBrIdToString(int id) {
    return BrIds.ids.get(id);
  }
}
