// Stand-in for com.huawei.hms.ads.banner.BannerView (HMS Ads kit, not served): an empty view;
// a load always fails with "no ad".
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdStandIn;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {
    private String adId;
    private BannerAdSize size;
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
        this.size = size;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request, ad id and size play no part here, whereas the real view sends an ad request for
     * that slot.
     */
    public void loadAd(AdParam param) {
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onAdFailed(AdStandIn.NO_AD);
            }
        });
    }
}
