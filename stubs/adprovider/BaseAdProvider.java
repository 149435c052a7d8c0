// Stand-in for the maker's ad provider base BaseAdProvider (its ad and statistics services are
// outside): the ad configuration and test flag of a provider, the ad calls a provider answers,
// a statistics call that records nothing, and the end of an ad for its caller.
package adprovider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public abstract class BaseAdProvider {
    public AppConfigManager.ADConfig adConfig;
    public boolean testMode;

    public abstract void init(Context context, AppConfigManager.ADConfig adConfig);

    public abstract void showBannerAd(Activity activity, String adId, ViewGroup container, float width, float height);

    public abstract void showNativeAd(Activity activity, String adId, ViewGroup container, float width, float height,
            IEventStat.IStatEventCallback callback);

    public abstract void showFullVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showInterstitialAd(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showRewardAd(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public static void statEvent(Activity activity, String eventId, String status) {
    }

    public static void finishCallback(IEventStat.IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }
}
