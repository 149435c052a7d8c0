// Stand-in for the maker's app configuration stark.common.core.appconfig.AppConfigManager (its
// configuration comes from the outside ad service): only the ad configuration, with the ad
// app id (empty: no ad account).
package stark.common.core.appconfig;

public class AppConfigManager {

    public static class ADConfig {
        private final String appId;

        public ADConfig(String appId) {
            this.appId = appId;
        }

        public String idApp() {
            return appId;
        }
    }
}
