// Stand-in for the notifying ad bridge mediation.NotifyingAdBridge of the bytedance mediation SDK (not served; R8 renamed its package):
// only the members the app's ad glue uses.
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class NotifyingAdBridge extends MediationBaseAdBridge {
    public void notifyOnClickAd() {
        notify(1009);
    }

    public void notifyOnShowAd() {
        notify(1008);
    }

    private void notify(int code) {
        if (mGMAd != null) {
            SparseArray ext = new SparseArray();
            ext.put(-99999987, code);
            ext.put(-99999985, Void.class);
            mGMAd.apply(ext);
        }
    }
}
