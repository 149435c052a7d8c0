package callback;

import flc.ast.dialog.FileSendShowQrDialog;

import java.net.ServerSocket;

import stark.common.basic.inf.IRetCallback;

/** Hands the sender's new server socket to FileSendShowQrDialog. */
public class ServerSocketCallback implements IRetCallback<ServerSocket> {
    private final FileSendShowQrDialog dialog;

    public ServerSocketCallback(FileSendShowQrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(ServerSocket serverSocket) {
        FileSendShowQrDialog.setServerSocket(dialog, serverSocket);
    }
}
