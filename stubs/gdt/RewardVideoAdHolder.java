// Stand-in for the reward video ad holder gdt.RewardVideoAdHolder of the bytedance mediation SDK's GDT adapter (not served; R8 renamed its
// package): only the members the app's ad glue uses.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

public class RewardVideoAdHolder {
    public Bridge listener;
    public Object rewardVideoAD;
}
