package app.resmap;

import app.belrito.Helpers;

import java.util.HashMap;

public abstract class LayoutNameMap {
    public static final HashMap layoutIds = new HashMap(4);

    static {
        // Runs once, when the class is first initialized; the map starts with capacity 4.
        Helpers.putEntries(2131558445, layoutIds, "layout/activity_ae_def_apk_info_0", 2131558446, "layout/activity_ae_search_0");
        Helpers.putEntries(2131558522, layoutIds, "layout/fragment_ae_app_list_0", 2131558523, "layout/fragment_ae_exported_0");
    }
}
