// Stand-in for the init-dialog handler mediation.InitDialogHandler of the bytedance mediation SDK (not served; R8 renamed its package):
// only the members the app's ad glue uses.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

public class InitDialogHandler {
    public InitConfig initConfig;

    public static class InitConfig {
        public Bridge initCallback;

        public Bridge getInitCallback() {
            return initCallback;
        }
    }
}
