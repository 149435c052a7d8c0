/*
 * Fills the shared layoutIds map once, at class load, with four layout resource ids and their
 * "layout/..._0" names, passed to Helpers.putEntries two pairs per call.
 */
package app.resmap;

import app.belrito.Helpers;

import flc.ast.R;

import java.util.HashMap;

public abstract class LayoutNameMap {
    public static final HashMap layoutIds = new HashMap(4);

    static {
        Helpers.putEntries(R.layout.activity_ae_def_apk_info, layoutIds, "layout/activity_ae_def_apk_info_0", R.layout.activity_ae_search, "layout/activity_ae_search_0");
        Helpers.putEntries(R.layout.fragment_ae_app_list, layoutIds, "layout/fragment_ae_app_list_0", R.layout.fragment_ae_exported, "layout/fragment_ae_exported_0");
    }
}
