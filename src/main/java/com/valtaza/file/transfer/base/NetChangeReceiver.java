package com.valtaza.file.transfer.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.dialog.FileSendShowQrDialog;

/**
 * Connectivity-change receiver, by kind. 3: FileSendShowQrDialog redraws its QR code, since the
 * device's address may have changed.
 */
public class NetChangeReceiver extends BroadcastReceiver {
    private final Object target;
    private final int kind;

    public NetChangeReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other kind is ignored.
        if (kind == 3) {
            // For kind 3 the target must be a FileSendShowQrDialog; any other object throws
            // ClassCastException on the next broadcast.
            FileSendShowQrDialog dialog = (FileSendShowQrDialog) target;
            FileSendShowQrDialog.refreshQrView(dialog, FileSendShowQrDialog.getQrCodeView(dialog));
        }
    }
}
