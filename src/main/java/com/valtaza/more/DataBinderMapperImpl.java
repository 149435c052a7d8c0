/*
 * Resolves the about module's data binding. getDataBinder checks the root tag of an inflated
 * activity_def_about view and wraps it in ActivityDefAboutBinding, getLayoutId maps a root tag
 * back to its layout id, and collectDependencies adds the common library's mapper alongside this
 * one.
 */
package com.valtaza.more;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.more.databinding.ActivityDefAboutBinding;

import flc.ast.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the about module: maps its binding layouts (root tag "layout/&lt;name&gt;_0")
 * to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Root tag to R.layout id (for DataBindingUtil.bind(View)). */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

    static {
        TAG_TO_LAYOUT.put("layout/activity_def_about_0", R.layout.activity_def_about);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from outside this module yields null here, before the tag is read, rather
        // than an exception.
        switch (layoutId) {
            case R.layout.activity_def_about:
                break;
            default:
                return null;
        }
        // A view of this module's layout must carry a tag; a tag other than the expected one is
        // rejected with IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            case R.layout.activity_def_about:
                if ("layout/activity_def_about_0".equals(tag)) {
                    return new ActivityDefAboutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_def_about is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the module has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag maps to 0; "layout/activity_def_about_0" maps to
        // R.layout.activity_def_about.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TAG_TO_LAYOUT.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares variables, so BR has only _all.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Exactly one dependency: the common library's own mapper.
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }
}
