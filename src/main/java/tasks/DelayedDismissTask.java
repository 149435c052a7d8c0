package tasks;

import flc.ast.dialog.ConvertTipDialog;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.dialog.SendProgressDialog;

import listeners.ReceiverProgressListener;
import listeners.SendProgressListener;

/**
 * A task a dialog posts with a delay, by kind. 19: ConvertTipDialog starts its conversion (type
 * 0 PDF to pictures, otherwise pictures to PDF). 20: ReceiverProgressDialog closes and tells its
 * listener that everything was received. 21: SendProgressDialog closes and tells its listener that
 * everything was sent.
 */
public final class DelayedDismissTask implements Runnable {
    public final Object dialog;
    public final int kind;

    public DelayedDismissTask(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19: {
                // The dialog must be the class its kind names. Any other pairing throws
                // ClassCastException.
                ConvertTipDialog tipDialog = (ConvertTipDialog) dialog;
                if (tipDialog.type == 0) {
                    ConvertTipDialog.startPdfConvImg(tipDialog);
                } else {
                    ConvertTipDialog.startImgConvPdf(tipDialog);
                }
                return;
            }
            case 20: {
                ReceiverProgressDialog receiverDialog = (ReceiverProgressDialog) dialog;
                // The dialog is dismissed before the listener is told, so it is already gone when
                // the listener reacts.
                receiverDialog.dismiss();
                // When no listener is set, the dialog only closes.
                ReceiverProgressListener listener = ReceiverProgressDialog.getListener(receiverDialog);
                if (listener != null) {
                    listener.onReceiveComplete();
                }
                return;
            }
            case 21: {
                SendProgressDialog sendDialog = (SendProgressDialog) dialog;
                sendDialog.dismiss();
                SendProgressListener listener = SendProgressDialog.getListener(sendDialog);
                if (listener != null) {
                    listener.onSendComplete();
                }
                return;
            }
            default:
                // Unknown kinds do nothing.
                break;
        }
    }
}
