// Stand-in for the media ad holder gdt.UnifiedMediaAdHolder of the bytedance mediation SDK's GDT adapter (not served; R8 renamed its
// package): only the members the app's ad glue uses.
package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

public class UnifiedMediaAdHolder {
    public Bridge listener;

    public void dispatchClick() {
        if (listener != null) {
            SparseArray ext = new SparseArray();
            ext.put(-99999987, 60004);
            ext.put(-99999985, Void.class);
            listener.apply(ext);
        }
    }
}
