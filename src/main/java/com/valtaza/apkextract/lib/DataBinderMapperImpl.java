/*
 * Turns an inflated view of one of the module's four binding layouts into its binding class after
 * checking the root tag. It maps tags to layout ids through the shared LayoutNameMap. Layout ids
 * this mapper does not know get null. collectDependencies adds the common library's mapper so that
 * mapper is consulted as well.
 */
package com.valtaza.apkextract.lib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resmap.LayoutNameMap;

import com.valtaza.apkextract.lib.databinding.ActivityAeDefApkInfoBinding;
import com.valtaza.apkextract.lib.databinding.ActivityAeSearchBinding;
import com.valtaza.apkextract.lib.databinding.FragmentAeAppListBinding;
import com.valtaza.apkextract.lib.databinding.FragmentAeExportedBinding;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of the APK extractor module: maps its binding layouts (root tag "layout/&lt;name&gt;_0")
 * to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // This first pass returns null for layout ids outside this module before the tag is read,
        // so views of other layouts never reach the tag checks below.
        switch (layoutId) {
            case R.layout.activity_ae_def_apk_info:
            case R.layout.activity_ae_search:
            case R.layout.fragment_ae_app_list:
            case R.layout.fragment_ae_exported:
                break;
            default:
                return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A view of a known layout with no tag cannot be matched to its binding, so this
            // throws instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            case R.layout.activity_ae_def_apk_info:
                // The tag must equal the layout name plus the _0 suffix exactly; any other value
                // throws, with the received tag in the message.
                if ("layout/activity_ae_def_apk_info_0".equals(tag)) {
                    return new ActivityAeDefApkInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ae_def_apk_info is invalid. Received: " + tag);
            case R.layout.activity_ae_search:
                if ("layout/activity_ae_search_0".equals(tag)) {
                    return new ActivityAeSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ae_search is invalid. Received: " + tag);
            case R.layout.fragment_ae_app_list:
                if ("layout/fragment_ae_app_list_0".equals(tag)) {
                    return new FragmentAeAppListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ae_app_list is invalid. Received: " + tag);
            case R.layout.fragment_ae_exported:
                if ("layout/fragment_ae_exported_0".equals(tag)) {
                    return new FragmentAeExportedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ae_exported is invalid. Received: " + tag);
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
        // A null tag gives 0, the value meaning no binding layout. The same 0 comes back for tags
        // the map does not hold.
        if (tag == null) {
            return 0;
        }
        // The looked-up value is cast to Integer, so the shared map must hold Integer layout ids
        // for these tags.
        Integer layoutId = (Integer) LayoutNameMap.layoutIds.get(tag);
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
        // Listing the common library's mapper lets the framework resolve that library's layouts
        // and BR ids as well.
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }
}
