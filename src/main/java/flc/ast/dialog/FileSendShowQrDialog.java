/*
 * Dialog on the sending side of a file transfer. It shows a QR code holding this device's address,
 * asks TransferableSendManager to create a server socket and starts a connection check while
 * visible. The static methods let outside helpers, such as those handed this dialog in initView,
 * reach the socket, the QR view and the sent flag and trigger the progress dialog or a QR redraw.
 * On stop it closes the socket and drops the network receiver. Unless sending has begun, it also
 * clears the send manager.
 */
package flc.ast.dialog;

import com.king.zxing.util.CodeUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.file.transfer.base.NetChangeReceiver;
import com.valtaza.file.transfer.core.TransferableSendManager;

import listeners.SendProgressListener;

import flc.ast.R;
import flc.ast.databinding.DialogFileSendShowQrBinding;

import java.net.ServerSocket;

import callback.CheckConnectTask;
import callback.ServerSocketCallback;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class FileSendShowQrDialog extends BaseSmartDialog<DialogFileSendShowQrBinding> {

    /** System property that, when set, is the address the QR code advertises. */
    public static final String ADDRESS_SETTING = "transfer.advertise.address";

    private ServerSocket mServerSocket;
    /**
     * Set through markGoFileSend and reset to false by each initView. onStop reads it to decide
     * whether the send manager is cleared.
     */
    private boolean hasGoFileSend = false;
    private ImageView mQrCodeView;
    /**
     * Non-null only while registered. Both register and unregister test it, so a repeated call
     * does nothing.
     */
    private BroadcastReceiver mNetReceiver;

    public FileSendShowQrDialog(@NonNull Context context) {
        super(context);
    }

    // Accessors for the helper classes working on this dialog
    public static ImageView getQrCodeView(FileSendShowQrDialog dialog) {
        return dialog.mQrCodeView;
    }

    public static ServerSocket getServerSocket(FileSendShowQrDialog dialog) {
        return dialog.mServerSocket;
    }

    public static void markGoFileSend(FileSendShowQrDialog dialog) {
        dialog.hasGoFileSend = true;
    }

    public static void setServerSocket(FileSendShowQrDialog dialog, ServerSocket serverSocket) {
        dialog.mServerSocket = serverSocket;
    }

    public static void openSendProgressDialog(FileSendShowQrDialog dialog) {
        dialog.showSendProgressDialog();
    }

    public static void refreshQrView(FileSendShowQrDialog dialog, ImageView qrImage) {
        dialog.updateQrView(qrImage);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_file_send_show_qr;
    }

    @Override
    public void initView(View view) {
        String model = Build.MODEL;
        // The regex \s* removes every whitespace character, so a model "Pixel 7 Pro" shows as
        // "Pixel7Pro". A null model leaves only the label.
        mDataBinding.qrText.setText(getContext().getString(R.string.send_device_label) + (model != null ? model.trim().replaceAll("\\s*", "") : ""));
        hasGoFileSend = false;
        mQrCodeView = mDataBinding.qrImage;
        updateQrView(mQrCodeView);
        registerNetReceiver();
        TransferableSendManager.getInstance().createServerSocket(new ServerSocketCallback(this));
        createCheckConnectTask();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing is skipped once sending has begun, so the send manager's state outlives this
        // dialog when the progress dialog takes over.
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        // Pairs with the registration in initView, so each show adds one receiver and each stop
        // removes it.
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }

    private void showSendProgressDialog() {
        // Each call builds a new progress dialog, so two calls show two dialogs.
        SendProgressDialog sendProgressDialog = new SendProgressDialog(getContext());
        sendProgressDialog.setListener(new SendProgressListener(getContext()));
        sendProgressDialog.show();
    }

    /**
     * Takes the address setting, else the device's IP; the Wi-Fi DHCP address replaces it only when
     * that starts with "192"; any failure keeps the default.
     */
    private String getIp() {
        String ip = System.getProperty(ADDRESS_SETTING, NetworkUtils.getIPAddress(true));
        try {
            WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
            String wifiIp = "";
            if (wifiManager != null) {
                wifiIp = Formatter.formatIpAddress(wifiManager.getDhcpInfo().ipAddress);
            }
            if (!TextUtils.isEmpty(wifiIp) && wifiIp.startsWith("192")) {
                ip = wifiIp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }

    private void registerNetReceiver() {
        if (mNetReceiver == null) {
            mNetReceiver = new NetChangeReceiver(this, 3);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            BroadcastReceiverUtil.registerReceiver(getContext(), mNetReceiver, intentFilter);
        }
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            getContext().unregisterReceiver(mNetReceiver);
            // Reset so that a later show registers a fresh receiver.
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView qrImage) {
        // The 300 dp are converted to pixels before being used as the bitmap side.
        int QR_WIDTH_HEIGHT = SizeUtils.dp2px(300.0F);
        String ip = getIp();
        // An empty address still yields a scannable code carrying the placeholder text.
        if (TextUtils.isEmpty(ip)) ip = "invalid_ip";
        // The bitmap is square and 300 dp on each side, for example 900 px on a screen with
        // density 3.
        Bitmap bitmap = CodeUtils.createQRCode(ip, QR_WIDTH_HEIGHT);
        qrImage.setImageBitmap(bitmap);
    }

    private void createCheckConnectTask() {
        // RxUtil.create receives the task, and no handle to it is kept in this dialog.
        RxUtil.create(new CheckConnectTask(this));
    }

    private void destroyCheckConnectTask() {
        // Closes whichever socket setServerSocket last stored.
        IOUtil.close(mServerSocket);
    }
}
