package com.valtaza.file.transfer.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.IOUtil;

/**
 * The sending side of a transfer. The sender listens on {@link #PORT}; once a receiver connects,
 * {@link #send(Socket)} writes the item count (int), then per item its kind (UTF "FILE" or
 * "CONTACT"). A file follows with its FileType name, file name, size (long) and its bytes in
 * chunks (int length, bytes), ended by a 0 length; contacts follow with their count and each
 * name and phone. After each item the sender waits for the receiver's acknowledgement (int)
 * before it reports progress. Listener calls arrive on the main thread.
 */
public class TransferableSendManager {

    /** The port the sender listens on; the QR code carries only the address. */
    public static final int PORT = 52706;
    private static final String TAG = "TransferableSend";
    /**
     * Each read fills at most 64 KiB. For example, a 100000-byte file goes as 65536 bytes, then
     * 34464 bytes, then the 0 end marker.
     */
    private static final int CHUNK = 64 * 1024;

    private static TransferableSendManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Transferable> mTransferables = new ArrayList<>();
    /**
     * Both listeners are read when the posted call runs, so clear() before that means no callback.
     */
    private ISendListener mSendListener;
    private ISendItemListener mSendItemListener;

    /** Progress of a send: done of total items have reached the receiver. */
    public interface ISendListener {
        void onCompleteCount(int total, int done);
    }

    /** Told of each item once the receiver has it. */
    public interface ISendItemListener {
        void onSentTransferable(Transferable transferable);
    }

    public static synchronized TransferableSendManager getInstance() {
        if (sInstance == null) {
            sInstance = new TransferableSendManager();
        }
        return sInstance;
    }

    /**
     * The list is copied; null leaves the list empty.
     */
    public synchronized void setTransferables(List<Transferable> transferables) {
        mTransferables.clear();
        if (transferables != null) {
            mTransferables.addAll(transferables);
        }
    }

    public void setSendListener(ISendListener listener) {
        mSendListener = listener;
    }

    public void setSendItemListener(ISendItemListener listener) {
        mSendItemListener = listener;
    }

    /** Ends the send session: the items and the listeners are dropped. */
    public synchronized void clear() {
        // This does not stop a send already running, because send took its own copy.
        mTransferables.clear();
        mSendListener = null;
        mSendItemListener = null;
    }

    /**
     * Opens the server socket on {@link #PORT} (all interfaces) on a background thread and hands
     * it to the callback on the main thread; a failure is logged and the callback is not called.
     */
    public void createServerSocket(final IRetCallback<ServerSocket> callback) {
        new Thread(() -> {
            try {
                final ServerSocket serverSocket = new ServerSocket();
                // Lets the port be bound again right after an earlier socket on it was closed.
                serverSocket.setReuseAddress(true);
                serverSocket.bind(new InetSocketAddress(PORT));
                // Nothing here keeps or closes the server socket; the callback's code must close
                // it.
                mHandler.post(() -> callback.onResult(serverSocket));
            } catch (IOException e) {
                Log.e(TAG, "createServerSocket", e);
            }
        }, "transfer-server").start();
    }

    /** Sends the items set by {@link #setTransferables} over the receiver's connection. */
    public void send(final Socket socket) {
        final List<Transferable> items;
        synchronized (this) {
            // Takes a snapshot under the lock, so setTransferables or clear during the send leaves
            // it unchanged.
            items = new ArrayList<>(mTransferables);
        }
        new Thread(() -> sendAll(socket, items), "transfer-send").start();
    }

    private void sendAll(Socket socket, List<Transferable> items) {
        try {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            DataInputStream in = new DataInputStream(socket.getInputStream());
            final int total = items.size();
            // The count is flushed first so the receiver can report the total before any item
            // arrives.
            out.writeInt(total);
            out.flush();
            for (int i = 0; i < total; i++) {
                final Transferable transferable = items.get(i);
                // Anything that is not CONTACT is cast to FileInfo. A ClassCastException, or a
                // null file type, escapes the IOException catch; the socket is still closed.
                if (transferable.getTransferType() == TransferableType.CONTACT) {
                    writeContacts(out, (TfContactInfo) transferable);
                } else {
                    writeFile(out, (FileInfo) transferable);
                }
                out.flush();
                // Blocks until the receiver acknowledges the item or the connection ends; the
                // value is discarded.
                in.readInt();
                final int done = i + 1;
                mHandler.post(() -> {
                    if (mSendItemListener != null) {
                        mSendItemListener.onSentTransferable(transferable);
                    }
                    if (mSendListener != null) {
                        mSendListener.onCompleteCount(total, done);
                    }
                });
            }
        } catch (IOException e) {
            Log.e(TAG, "send", e);
        } finally {
            // The socket is closed after the last item or on any failure, which ends the
            // receiver's read.
            IOUtil.close(socket);
        }
    }

    private static void writeContacts(DataOutputStream out, TfContactInfo info) throws IOException {
        out.writeUTF(TransferableType.CONTACT.name());
        List<ContactInfo> list = info.getContactInfoList();
        out.writeInt(list.size());
        for (ContactInfo contact : list) {
            // null is sent as "" because writeUTF rejects null. Text over 65535 encoded bytes
            // throws UTFDataFormatException.
            out.writeUTF(contact.getName() == null ? "" : contact.getName());
            out.writeUTF(contact.getPhone() == null ? "" : contact.getPhone());
        }
    }

    private static void writeFile(DataOutputStream out, FileInfo info) throws IOException {
        out.writeUTF(TransferableType.FILE.name());
        out.writeUTF(info.getFileType().name());
        out.writeUTF(info.getFileName() == null ? "" : info.getFileName());
        // The announced size goes out before the content. If the content can't be opened, no bytes
        // follow and the receiver still gets this size.
        out.writeLong(info.getSize());
        InputStream in = open(info.getUriStr());
        try {
            byte[] buffer = new byte[CHUNK];
            int n;
            // A null stream sends no chunks, only the end marker.
            while (in != null && (n = in.read(buffer)) > 0) {
                out.writeInt(n);
                out.write(buffer, 0, n);
            }
        } finally {
            IOUtil.close(in);
        }
        // The end marker. A real chunk is never 0 long, since only reads of more than 0 bytes are
        // written.
        out.writeInt(0);
    }

    /**
     * Opens an item's content: a uri with a scheme through the content resolver, else a file path,
     * else an installed package's APK. An item that can't be opened is sent empty.
     */
    private static InputStream open(String uriStr) {
        Context context = Utils.getApp();
        try {
            if (uriStr.contains("://")) {
                return context.getContentResolver().openInputStream(Uri.parse(uriStr));
            }
            File file = new File(uriStr);
            if (file.isFile()) {
                return new FileInputStream(file);
            }
            // Neither a uri nor a file, so the text is taken as a package name. An unknown package
            // is caught below and gives null.
            String apk = context.getPackageManager().getApplicationInfo(uriStr, 0).sourceDir;
            return new FileInputStream(apk);
        } catch (Exception e) {
            Log.e(TAG, "open " + uriStr, e);
            return null;
        }
    }
}
