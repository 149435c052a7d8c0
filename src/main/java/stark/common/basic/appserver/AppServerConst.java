package stark.common.basic.appserver;

import com.blankj.utilcode.util.Utils;

import flc.ast.R;

/** Address of the maker's app server. */
public class AppServerConst {

    /**
     * The base url from the setting R.string.stk_app_server_base_url; the system property
     * "stk.appServerBaseUrl" overrides it.
     */
    public static String getBaseUrl() {
        String url = System.getProperty("stk.appServerBaseUrl");
        // An empty property counts as unset, so the resource value is used.
        if (url != null && !url.isEmpty()) {
            return url;
        }
        return Utils.getApp().getString(R.string.stk_app_server_base_url);
    }
}
