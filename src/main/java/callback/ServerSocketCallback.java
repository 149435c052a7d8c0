package callback;

import flc.ast.dialog.FileSendShowQrDialog;

import java.net.ServerSocket;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.IOUtil;

/**
 * Hands the sender's new server socket to FileSendShowQrDialog; if the dialog closed meanwhile,
 * the socket is closed so the port is free for the next send.
 */
public class ServerSocketCallback implements IRetCallback<ServerSocket> {
    private final FileSendShowQrDialog dialog;

    public ServerSocketCallback(FileSendShowQrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(ServerSocket serverSocket) {
        // A socket that arrived after the dialog closed would otherwise keep its port with no one
        // to accept on it.
        if (!dialog.isShowing()) {
            IOUtil.close(serverSocket);
            return;
        }
        FileSendShowQrDialog.setServerSocket(dialog, serverSocket);
    }
}
