/*
 * Runs the receiving half of the item protocol. connectSender starts a thread that connects to the
 * sender and reads the item count, then reads each item in order, storing files under the app's
 * files folder and contacts in the phone's contacts. After each item it writes back the running
 * count, and the sender waits for that count before it reports progress, so both sides move one
 * item at a time. The total, each item and the progress are posted to the main thread's handler,
 * and the listener set through setListener is read at the moment of delivery.
 */
package com.valtaza.file.transfer.core;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.utils.IOUtil;

/**
 * The receiving side of a transfer: connects to the sender's address on
 * {@link TransferableSendManager#PORT}, reads the items as TransferableSendManager writes them,
 * stores files under the app's folder "receive/&lt;type&gt;" and contacts in the phone's contacts,
 * and acknowledges each item. Listener calls arrive on the main thread.
 */
public class TransferableReceiveManager {

    private static final String TAG = "TransferableReceive";
    /**
     * Up to 10 attempts, each waiting at most 3 s plus a 300 ms pause after a failure, so a sender
     * that never answers is given up after about 10 × 3.3 s = 33 s.
     */
    private static final int CONNECT_TRIES = 10;
    private static final int CONNECT_TIMEOUT_MS = 3000;

    private static TransferableReceiveManager sInstance;

    /**
     * Runnables posted from the receive thread run on the main thread in the order they were
     * posted, so the total always arrives before the first item.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IReceiveListener mListener;

    public interface IReceiveListener {
        /** done of total items have been received. */
        void onCompleteCount(int total, int done);

        void onGetTotalReceiveCount(int total);

        void onReceivedTransferable(@NonNull Transferable transferable);
    }

    /**
     * Created on first use; synchronized so that concurrent callers get the same instance.
     */
    public static synchronized TransferableReceiveManager getInstance() {
        if (sInstance == null) {
            sInstance = new TransferableReceiveManager();
        }
        return sInstance;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

    /** Connects to the sender at ip and receives everything it sends, on a background thread. */
    public void connectSender(final String ip) {
        // Each call starts its own thread and connection; all blocking network work stays off the
        // caller's thread.
        new Thread(() -> receiveAll(ip), "transfer-receive").start();
    }

    private void receiveAll(String ip) {
        Socket socket = null;
        try {
            socket = connect(ip);
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            // The first int of the stream is the item count written by the sender before any item.
            final int total = in.readInt();
            mHandler.post(() -> {
                if (mListener != null) {
                    mListener.onGetTotalReceiveCount(total);
                }
            });
            for (int i = 0; i < total; i++) {
                final Transferable transferable;
                // Any kind other than CONTACT is read as a file. A name that TransferableType does
                // not contain makes valueOf throw, which the catch below turns into the end of the
                // transfer.
                if (TransferableType.valueOf(in.readUTF()) == TransferableType.CONTACT) {
                    transferable = readContacts(in);
                } else {
                    transferable = readFile(in);
                }
                // Acknowledges with the count so far, for example 1 after the first item. The
                // flush is needed because the buffered stream would otherwise hold these 4 bytes
                // while the sender blocks waiting for them.
                out.writeInt(i + 1);
                out.flush();
                final int done = i + 1;
                mHandler.post(() -> {
                    if (mListener != null) {
                        mListener.onReceivedTransferable(transferable);
                        mListener.onCompleteCount(total, done);
                    }
                });
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "receive from " + ip, e);
        } finally {
            // Runs on success and on failure, so the connection is closed either way.
            IOUtil.close(socket);
        }
    }

    private static Socket connect(String ip) throws IOException {
        IOException last = null;
        for (int i = 0; i < CONNECT_TRIES; i++) {
            // A fresh socket for each attempt; the one that failed is closed before the pause.
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(ip, TransferableSendManager.PORT), CONNECT_TIMEOUT_MS);
                return socket;
            } catch (IOException e) {
                IOUtil.close(socket);
                last = e;
                try {
                    Thread.sleep(300);
                } catch (InterruptedException ie) {
                    // An interrupt during the pause becomes an IOException, so receiveAll logs it
                    // and stops instead of retrying.
                    throw new IOException(ie);
                }
            }
        }
        // After the last attempt fails, its error is the one reported.
        throw last;
    }

    private static FileInfo readFile(DataInputStream in) throws IOException {
        // The header is read in the same order the sender writes it: FileType name, file name,
        // size.
        FileType fileType = FileType.valueOf(in.readUTF());
        // The replacement keeps the name inside the target folder, e.g. "a/b.jpg" is stored as
        // "a_b.jpg".
        String name = in.readUTF().replace('/', '_');
        long size = in.readLong();
        if (name.isEmpty()) {
            name = String.valueOf(System.currentTimeMillis());
        }
        // Only APKs get an extension added, e.g. "game" becomes "game.apk". "Game.APK" is kept as
        // it is because the check is made on the lower-cased name.
        if (fileType == FileType.APK && !name.toLowerCase().endsWith(".apk")) {
            name = name + ".apk";
        }
        // There is one folder per FileType, named by its lower-cased name, e.g. receive/apk for
        // APK.
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/receive/" + fileType.name().toLowerCase());
        FileUtils.createOrExistsDir(dir);
        File file = new File(dir, name);
        // An existing file is not overwritten; the new one gets a millisecond timestamp prefix
        // instead.
        if (file.exists()) {
            file = new File(dir, System.currentTimeMillis() + "_" + name);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            // Reads chunks until a length of 0 or less; the announced size is not used to stop the
            // loop. The 8192-byte buffer grows to the largest chunk, so the sender's 64 KiB chunks
            // enlarge it on the first one. readFully blocks until exactly n bytes have arrived.
            while ((n = in.readInt()) > 0) {
                if (buffer.length < n) {
                    buffer = new byte[n];
                }
                in.readFully(buffer, 0, n);
                out.write(buffer, 0, n);
            }
        } finally {
            // Closed even when a read fails; in that case the partly written file remains.
            IOUtil.close(out);
        }
        FileInfo info = new FileInfo();
        info.setFileName(name);
        info.setUriStr(Uri.fromFile(file).toString());
        info.setFileType(fileType);
        info.setSize(size);
        return info;
    }

    private static TfContactInfo readContacts(DataInputStream in) throws IOException {
        // A count follows, then one name and phone pair per contact, each saved as soon as it is
        // read.
        int count = in.readInt();
        List<ContactInfo> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ContactInfo contact = new ContactInfo();
            contact.setName(in.readUTF());
            contact.setPhone(in.readUTF());
            list.add(contact);
            saveContact(contact);
        }
        return new TfContactInfo(list);
    }

    /** Adds the contact (name and mobile number) to the phone's contacts; a failure is logged. */
    private static void saveContact(ContactInfo contact) {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        try {
            // An empty raw contact row; its id ties the name row and the phone row below to one
            // contact.
            Uri rawUri = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
            long rawId = ContentUris.parseId(rawUri);

            ContentValues name = new ContentValues();
            name.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
            name.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
            name.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.getName());
            resolver.insert(ContactsContract.Data.CONTENT_URI, name);

            ContentValues phone = new ContentValues();
            phone.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
            phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.getPhone());
            phone.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            resolver.insert(ContactsContract.Data.CONTENT_URI, phone);
        } catch (RuntimeException e) {
            Log.e(TAG, "saveContact " + contact.getName(), e);
        }
    }
}
