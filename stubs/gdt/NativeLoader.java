// Stand-in for the native ad loader gdt.NativeLoader of the bytedance mediation SDK's GDT adapter (not served; R8 renamed its
// package): only the members the app's ad glue uses.
package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.comm.util.AdError;

public class NativeLoader {
    public Bridge loadCallback;

    public static void notifyNoAd(NativeLoader loader, AdError error) {
        if (loader.loadCallback != null) {
            SparseArray ext = new SparseArray();
            ext.put(-99999987, 60001);
            ext.put(-99999985, null);
            ext.put(50006, new AdErrorInfo(error));
            loader.loadCallback.apply(ext);
        }
    }
}
