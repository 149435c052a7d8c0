package flc.ast;

import static flc.ast.FilesTestKit.app;
import static flc.ast.FilesTestKit.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.king.zxing.util.CodeUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.dev.AppStart;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.bean.SelectFileBean;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

/**
 * The scanner is shown a QR code that is not an address (nothing happens), then the sender's
 * QR code (127.0.0.1): the receive dialog connects, stores the song in the app's folder and the
 * contact in the phone's contacts, completes and the scanner closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveFilesTest {
    /**
     * Nine known bytes: the FileInfo size comes from this length, and the received file is
     * compared with them byte for byte.
     */
    private final byte[] song = {9, 8, 7, 6, 5, 4, 3, 2, 1};

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void scansSenderAndReceives() throws Exception {
        File file = TransferTestKit.writeFile("song.mp3", song);
        FileInfo info = new FileInfo();
        info.setFileName("song.mp3");
        info.setUriStr(file.getPath());
        info.setFileType(FileType.AUDIO);
        info.setSize(song.length);
        TransferableSendManager sender = TransferableSendManager.getInstance();
        TransferTestKit.ContactsProvider contacts = TransferTestKit.installContacts();
        ContactInfo cat = new ContactInfo();
        cat.setName("Cat");
        cat.setPhone("5550103");
        // Two transferables, the file and one contact item holding one contact, which is why the
        // progress bar's maximum is 2 below.
        sender.setTransferables(Arrays.<Transferable>asList(info, new TfContactInfo(Collections.singletonList(cat))));
        AtomicReference<ServerSocket> server = new AtomicReference<>();
        // The socket is handed to a callback, so the AtomicReference carries it to this thread and
        // to the accept thread.
        sender.createServerSocket(server::set);
        waitUntil("sender listening", () -> server.get() != null);
        // accept blocks, so it runs on its own thread; finally closes the server socket whether
        // send succeeded or threw.
        Thread accept = new Thread(() -> {
            try {
                sender.send(server.get().accept());
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                try {
                    server.get().close();
                } catch (Exception ignored) {
                }
            }
        });
        accept.start();

        FileScanQrActivity activity = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        FilesTestKit.idle();

        assertTrue("the camera runs", ProcessCameraProvider.showFrame(qr("hello")));
        // A check that something did not happen cannot be polled for, so the test sleeps 300 ms
        // and idles to give the scanner time to react to the frame.
        Thread.sleep(300);
        FilesTestKit.idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ReceiverProgressDialog);

        assertTrue(ProcessCameraProvider.showFrame(qr("127.0.0.1")));
        waitUntil("receive dialog", () -> ShadowDialog.getLatestDialog() instanceof ReceiverProgressDialog);
        ReceiverProgressDialog dialog = (ReceiverProgressDialog) ShadowDialog.getLatestDialog();
        // The dialog's server address is the text decoded from the QR.
        assertEquals("127.0.0.1", dialog.serverIp);

        // Polls because both lists fill as items arrive over the socket.
        waitUntil("song and contact received", () -> dialog.audioList.size() == 1 && dialog.contactList.size() == 1);
        SelectFileBean received = dialog.audioList.get(0);
        assertEquals("song.mp3", received.getName());
        // The received song is stored under the app's internal files folder, not at the sender's
        // path.
        assertTrue(received.getPath().startsWith(app().getFilesDir().getPath()));
        assertArrayEquals(song, Files.readAllBytes(new File(received.getPath()).toPath()));
        assertTrue("the contact is in the phone's contacts", contacts.has("Cat", "5550103"));
        // Exactly one phone entry, so the contact was stored once.
        assertEquals(1, contacts.phoneCount());
        assertEquals(2, dialog.mDataBinding.progressBar.getMax());
        assertEquals(2, dialog.mDataBinding.progressBar.getProgress());

        waitUntil("scanner closed", activity::isFinishing);
        assertFalse(dialog.isShowing());
        assertEquals(app().getString(R.string.transfer_receive_complete), FilesTestKit.lastToast());
        // Waits up to 5 s for the sender thread before clear resets the shared send manager.
        accept.join(5000);
        sender.clear();

        // A fresh scanner checks that the back button closes the screen, independent of any
        // transfer.
        FileScanQrActivity again = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        again.findViewById(R.id.ivBack).performClick();
        assertTrue("back closes the scanner", again.isFinishing());
    }

    private static Bitmap qr(String text) {
        // Builds a 300-pixel QR bitmap for the text and passes it through TransferTestKit.framed
        // before it is shown to the camera.
        return TransferTestKit.framed(CodeUtils.createQRCode(text, 300));
    }
}
