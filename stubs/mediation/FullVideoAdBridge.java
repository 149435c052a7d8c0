// Stand-in for the full-video ad bridge mediation.FullVideoAdBridge of the bytedance mediation SDK (not served; R8 renamed its package):
// only the members the app's ad glue uses.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class FullVideoAdBridge extends MediationBaseAdBridge {
}
