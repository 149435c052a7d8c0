// Stand-in for the interstitial ad holder gdt.InterstitialAdHolder of the bytedance mediation SDK's GDT adapter (not served; R8 renamed its
// package): only the members the app's ad glue uses.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

public class InterstitialAdHolder {
    public Bridge listener;
    public Object interstitialAD;
}
