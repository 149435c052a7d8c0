// Stand-in for the express ad holder gdt.ExpressAdHolder of the bytedance mediation SDK's GDT adapter (not served; R8 renamed its
// package): only the members the app's ad glue uses.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

public class ExpressAdHolder {
    public Bridge listener;
}
