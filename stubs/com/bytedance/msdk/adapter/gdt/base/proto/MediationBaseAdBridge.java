// Stand-in for com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge (bytedance
// mediation SDK's GDT adapter, not served): holds the mediation ad's event bridge.
package com.bytedance.msdk.adapter.gdt.base.proto;

public class MediationBaseAdBridge {
    public Bridge mGMAd;
}
