package callback;

import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.dialog.FileSendShowQrDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Waits in the background for a receiver to connect to FileSendShowQrDialog's server socket; then
 * the QR dialog gives way to SendProgressDialog and the items are sent over the connection. Ends
 * quietly when the dialog closes its socket first.
 */
public class CheckConnectTask implements RxUtil.Callback<Socket> {
    /** How long (in 100 ms steps) the server socket may take to open. */
    private static final int SOCKET_WAIT_STEPS = 100;
    private final FileSendShowQrDialog dialog;

    public CheckConnectTask(FileSendShowQrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doBackground(ObservableEmitter<Socket> emitter) {
        try {
            ServerSocket serverSocket;
            int waited = 0;
            while ((serverSocket = FileSendShowQrDialog.getServerSocket(dialog)) == null) {
                // After 100 waits of 100 ms, about ten seconds, the task ends without emitting.
                if (waited++ >= SOCKET_WAIT_STEPS) {
                    return;
                }
                Thread.sleep(100);
            }
            // This blocks until a receiver connects or the dialog closes the socket.
            emitter.onNext(serverSocket.accept());
        } catch (IOException | InterruptedException e) {
            // The dialog closed the socket: no receiver came.
        }
    }

    @Override
    public void accept(Socket socket) {
        // The flag is set and the progress dialog opened before this dialog is dismissed.
        FileSendShowQrDialog.markGoFileSend(dialog);
        FileSendShowQrDialog.openSendProgressDialog(dialog);
        // The accepted socket goes to the send manager, which sends the items over it.
        TransferableSendManager.getInstance().send(socket);
        dialog.dismiss();
    }
}
