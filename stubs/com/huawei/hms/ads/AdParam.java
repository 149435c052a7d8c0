// Stand-in for com.huawei.hms.ads.AdParam (HMS Ads kit, not served): an empty ad request.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
