// Stand-in for the maker's app-switch service stark.common.apis.stk.AppSwitchApi (its server is
// outside): only the cache key of a switch.
package stark.common.apis.stk;

public class AppSwitchApi {
    public static String getCacheKey(String switchName) {
        return "app_switch_" + switchName;
    }
}
