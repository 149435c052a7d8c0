/*
 * Resolves the data binding of the picture picker module's two layouts. getDataBinder checks the
 * root tag of an inflated activity_picture_select or fragment_picture_select view and wraps it in
 * the matching binding class. getLayoutId maps a root tag back to its layout id, and
 * collectDependencies adds the common library's mapper alongside this one.
 */
package com.valtaza.picselect;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.picselect.databinding.ActivityPictureSelectBinding;
import com.valtaza.picselect.databinding.FragmentPictureSelectBinding;

import flc.ast.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the picture picker module: maps its binding layouts (root tag "layout/&lt;name&gt;_0")
 * to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Root tag to R.layout id (for DataBindingUtil.bind(View)). */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

    static {
        // One entry per layout, keyed by the tag its root view carries.
        TAG_TO_LAYOUT.put("layout/activity_picture_select_0", R.layout.activity_picture_select);
        TAG_TO_LAYOUT.put("layout/fragment_picture_select_0", R.layout.fragment_picture_select);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids from outside this module return null here, before any tag is read, so they
        // never reach the exceptions below.
        switch (layoutId) {
            case R.layout.activity_picture_select:
            case R.layout.fragment_picture_select:
                break;
            default:
                return null;
        }
        // A view of one of these layouts must carry a tag; a missing tag throws RuntimeException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must match the layout id it was asked for. An activity_picture_select view
        // tagged "layout/fragment_picture_select_0" throws IllegalArgumentException instead of
        // building the wrong binding.
        switch (layoutId) {
            case R.layout.activity_picture_select:
                if ("layout/activity_picture_select_0".equals(tag)) {
                    return new ActivityPictureSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_select is invalid. Received: " + tag);
            case R.layout.fragment_picture_select:
                if ("layout/fragment_picture_select_0".equals(tag)) {
                    return new FragmentPictureSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_picture_select is invalid. Received: " + tag);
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
        // A null or unknown tag maps to 0; "layout/fragment_picture_select_0" maps to
        // R.layout.fragment_picture_select.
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
