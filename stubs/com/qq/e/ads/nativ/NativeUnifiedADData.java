// Stand-in for com.qq.e.ads.nativ.NativeUnifiedADData (Tencent GDT ad SDK, not served): only the members the app's ad glue uses.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
