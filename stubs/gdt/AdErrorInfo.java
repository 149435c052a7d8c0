// Stand-in for the ad error holder gdt.AdErrorInfo of the bytedance mediation SDK's GDT adapter (not served; R8 renamed its
// package): only the members the app's ad glue uses.
package gdt;

import com.qq.e.comm.util.AdError;

public class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(AdError error) {
        this.code = error != null ? error.getErrorCode() : 0;
        this.message = error != null ? error.getErrorMsg() : null;
    }
}
