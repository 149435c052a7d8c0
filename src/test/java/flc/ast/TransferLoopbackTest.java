package flc.ast;

import static flc.ast.FilesTestKit.app;
import static flc.ast.FilesTestKit.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.camera.lifecycle.ProcessCameraProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.ast.utils.TransferSelection;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.bean.SelectFileBean;
import flc.ast.dev.AppStart;
import flc.ast.dialog.FileSendShowQrDialog;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.dialog.SendProgressDialog;

/**
 * A sender and a receiver in one process: the send screen offers a picture, a song and a contact;
 * the receive screen scans the QR code the sender shows (its address set to 127.0.0.1), and both
 * files and the contact arrive over the loopback connection.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferLoopbackTest {
    private final byte[] picture = {10, 20, 30, 40};
    private final byte[] song = {50, 60, 70};

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty(FileSendShowQrDialog.ADDRESS_SETTING, "127.0.0.1");
        TransferSelection.getInstance().selectList.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty(FileSendShowQrDialog.ADDRESS_SETTING);
        TransferSelection.getInstance().selectList.clear();
    }

    @Test
    public void movesTwoFilesAndAContact() throws Exception {
        TransferTestKit.ContactsProvider contacts = TransferTestKit.installContacts();
        File pictureFile = TransferTestKit.writeFile("photo.jpg", picture);
        File songFile = TransferTestKit.writeFile("tune.mp3", song);

        FileTransferActivity sender = Robolectric.buildActivity(FileTransferActivity.class).setup().get();
        FilesTestKit.idle();
        TransferSelection selection = TransferSelection.getInstance();
        selection.selectList.add(bean(1, "photo.jpg", pictureFile.getPath(), picture.length));
        selection.selectList.add(bean(3, "tune.mp3", songFile.getPath(), song.length));
        selection.selectList.add(bean(5, "Cat", "5550103", 7));
        sender.refreshDataCount(selection);
        assertEquals(app().getString(R.string.file_send_file_num, 3), sender.mDataBinding.titleText.getText().toString());

        sender.mDataBinding.titleText.performClick();
        FilesTestKit.idle();
        FileSendShowQrDialog qrDialog = (FileSendShowQrDialog) ShadowDialog.getLatestDialog();
        Bitmap qr = ((BitmapDrawable) qrDialog.mDataBinding.qrImage.getDrawable()).getBitmap();

        FileScanQrActivity receiver = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        FilesTestKit.idle();
        assertTrue("the camera runs", ProcessCameraProvider.showFrame(TransferTestKit.framed(qr)));

        waitUntil("receive dialog", () -> ShadowDialog.getLatestDialog() instanceof ReceiverProgressDialog
                || ShadowDialog.getLatestDialog() instanceof SendProgressDialog);
        waitUntil("both dialogs", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ReceiverProgressDialog)
                && ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SendProgressDialog));
        ReceiverProgressDialog receiveDialog = (ReceiverProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ReceiverProgressDialog).findFirst().get();
        SendProgressDialog sendDialog = (SendProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SendProgressDialog).findFirst().get();
        assertEquals("127.0.0.1", receiveDialog.serverIp);

        waitUntil("everything received", () -> receiveDialog.imgList.size() == 1
                && receiveDialog.audioList.size() == 1 && receiveDialog.contactList.size() == 1);
        assertArrayEquals(picture, Files.readAllBytes(new File(receiveDialog.imgList.get(0).getPath()).toPath()));
        assertArrayEquals(song, Files.readAllBytes(new File(receiveDialog.audioList.get(0).getPath()).toPath()));
        assertEquals("Cat", receiveDialog.contactList.get(0).getName());
        assertEquals("5550103", receiveDialog.contactList.get(0).getPath());
        assertTrue("the contact is in the phone's contacts", contacts.has("Cat", "5550103"));
        assertEquals(1, contacts.phoneCount());

        waitUntil("both sides complete", () -> sendDialog.hasSuccess && !sendDialog.isShowing()
                && !receiveDialog.isShowing() && receiver.isFinishing());
    }

    private static SelectFileBean bean(int type, String name, String path, long size) {
        SelectFileBean bean = new SelectFileBean();
        bean.setType(type);
        bean.setName(name);
        bean.setPath(path);
        bean.setSize(size);
        return bean;
    }
}
