package listeners;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.R;

/**
 * Told by SendProgressDialog (through DelayedDismissTask) that everything was sent and the dialog
 * closed: the send session ends and a toast says so.
 */
public class SendProgressListener {
    private final Context context;

    public SendProgressListener(Context context) {
        this.context = context;
    }

    /**
     * Ends the send session in the manager before the toast, so the toast only reports what
     * already happened.
     */
    public void onSendComplete() {
        TransferableSendManager.getInstance().clear();
        ToastUtils.showShort(context.getString(R.string.transfer_send_complete));
    }
}
