package flc.ast;

import static flc.ast.FilesTestKit.app;
import static flc.ast.FilesTestKit.fragment;
import static flc.ast.FilesTestKit.tapRow;
import static flc.ast.FilesTestKit.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.UriUtils;
import com.king.zxing.util.CodeUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableReceiveManager;
import com.valtaza.file.transfer.core.TransferableSendManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ast.utils.TransferSelection;
import flc.ast.activity.FileTransferActivity;
import flc.ast.dev.AppStart;
import flc.ast.dialog.FileSendShowQrDialog;
import flc.ast.dialog.SendProgressDialog;
import flc.ast.fragment.ContactsFragment;
import flc.ast.fragment.PictureFragment;
import stark.common.basic.constant.FileType;

/**
 * Pick two pictures and two contacts on the send screen, see the count, send: the QR code
 * shows the advertised address, a receiver connects over 127.0.0.1 and gets everything, the
 * contacts as one item; the progress dialog completes.
 */
@RunWith(RobolectricTestRunner.class)
public class SendFilesTest {
    /**
     * Different lengths and contents let each received picture be matched to its source bytes.
     */
    private final byte[] red = {1, 2, 3, 4, 5};
    private final byte[] blue = {6, 7, 8};

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        // FileSendShowQrDialog reads this property by its ADDRESS_SETTING key, so the QR encodes
        // loopback and the in-process receiver can connect to it.
        System.setProperty(FileSendShowQrDialog.ADDRESS_SETTING, "127.0.0.1");
        TransferTestKit.installMediaStore();
        // red is written before blue; the grid then shows blue in row 0.
        TransferTestKit.addMedia(TransferTestKit.writeFile("red.png", red), "image/png");
        TransferTestKit.addMedia(TransferTestKit.writeFile("blue.png", blue), "image/png");
        TransferTestKit.installContacts();
        TransferTestKit.addContact("Ann", "5550101");
        TransferTestKit.addContact("Bob", "5550102");
    }

    @After
    public void tearDown() {
        // Cleared so later tests do not inherit the pinned address.
        System.clearProperty(FileSendShowQrDialog.ADDRESS_SETTING);
    }

    @Test
    public void picksAndSendsPicturesAndContacts() throws Exception {
        ActivityController<FileTransferActivity> controller = Robolectric.buildActivity(FileTransferActivity.class).setup();
        FileTransferActivity activity = controller.get();
        PictureFragment pictures = fragment(activity, PictureFragment.class);
        // Polls because the picture list fills after setup; 2 is the number of images added.
        waitUntil("pictures listed", () -> PictureFragment.getPictureAdapter(pictures).getData().size() == 2);
        assertEquals(count(0), activity.mDataBinding.btStart.getText().toString());

        activity.mDataBinding.btStart.performClick();
        // With nothing picked, start only shows a toast and no QR dialog opens.
        assertEquals(app().getString(R.string.file_send_no_select), FilesTestKit.lastToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof FileSendShowQrDialog);

        tapRow(activity, pictures.mDataBinding.recyclerView, 0);
        assertEquals(count(1), activity.mDataBinding.btStart.getText().toString());
        // Tapping the same row again unchecks it, so the count returns to 0.
        tapRow(activity, pictures.mDataBinding.recyclerView, 0);
        assertEquals(count(0), activity.mDataBinding.btStart.getText().toString());
        tapRow(activity, pictures.mDataBinding.recyclerView, 0);
        tapRow(activity, pictures.mDataBinding.recyclerView, 1);
        assertEquals(count(2), activity.mDataBinding.btStart.getText().toString());

        // Tab position 4 brings up the contacts page, which the visibility check confirms.
        tapRow(activity, activity.mDataBinding.rvTransferTab, 4);
        ContactsFragment contacts = fragment(activity, ContactsFragment.class);
        assertTrue(contacts.isVisible());
        waitUntil("contacts listed", () -> ContactsFragment.getContactsAdapter(contacts).getData().size() == 2);
        tapRow(activity, contacts.mDataBinding.contactList, 0);
        tapRow(activity, contacts.mDataBinding.contactList, 1);
        // The label counts each contact separately: 2 pictures plus 2 contacts make 4, even though
        // the contacts travel as one item.
        assertEquals(count(4), activity.mDataBinding.btStart.getText().toString());

        activity.mDataBinding.btStart.performClick();
        FilesTestKit.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FileSendShowQrDialog);
        FileSendShowQrDialog qrDialog = (FileSendShowQrDialog) ShadowDialog.getLatestDialog();
        Bitmap qr = ((BitmapDrawable) qrDialog.mDataBinding.qrImage.getDrawable()).getBitmap();
        // The bitmap shown is decoded back to text, as a real receiver scanning it would do.
        assertEquals("127.0.0.1", CodeUtils.parseQRCode(qr));

        Receiver receiver = new Receiver();
        TransferableReceiveManager.getInstance().setListener(receiver);
        // Connecting with the decoded text makes the shown address the one actually used.
        TransferableReceiveManager.getInstance().connectSender(CodeUtils.parseQRCode(qr));

        waitUntil("send progress shown", () -> ShadowDialog.getLatestDialog() instanceof SendProgressDialog);
        SendProgressDialog progress = (SendProgressDialog) ShadowDialog.getLatestDialog();
        // The QR dialog closes once the progress dialog takes over.
        assertFalse(qrDialog.isShowing());
        // total 3 counts the 2 picture files plus the single contact item.
        waitUntil("everything received", () -> receiver.total == 3 && receiver.done == 3);
        waitUntil("send completed", () -> progress.hasSuccess && !progress.isShowing());
        assertEquals(3, progress.mDataBinding.progressBar.getMax());
        assertEquals(3, progress.mDataBinding.progressBar.getProgress());
        // The progress dialog keeps pictures and contacts apart: two of each, though only three
        // items were sent.
        assertEquals(2, progress.imgList.size());
        assertEquals(2, progress.contactList.size());
        assertEquals(app().getString(R.string.transfer_send_complete), FilesTestKit.lastToast());

        List<byte[]> pictureBytes = new ArrayList<>();
        int contactItems = 0;
        for (Transferable t : receiver.items) {
            if (t instanceof TfContactInfo) {
                contactItems++;
                assertEquals(2, ((TfContactInfo) t).getContactInfoList().size());
            } else {
                FileInfo info = (FileInfo) t;
                assertEquals(FileType.IMAGE, info.getFileType());
                // Each received item's URI string is turned back into a file so its bytes can be
                // read.
                File file = UriUtils.uri2File(Uri.parse(info.getUriStr()));
                pictureBytes.add(Files.readAllBytes(file.toPath()));
            }
        }
        assertEquals("all contacts travel once, as one item", 1, contactItems);
        assertEquals(2, pictureBytes.size());
        // Newest first in the grid, so row 0 is blue; the items travel in the order picked.
        assertArrayEquals(blue, pictureBytes.get(0));
        assertArrayEquals(red, pictureBytes.get(1));
        // Resets the shared send manager so the next test starts without leftover transferables.
        TransferableSendManager.getInstance().clear();

        activity.mDataBinding.ivFileTransferBack.performClick();
        assertTrue("back closes the send screen", activity.isFinishing());
        // Destroying the controller ends the screen's lifecycle; after that the shared selection
        // must be empty.
        controller.pause().stop().destroy();
        assertTrue("the selection starts empty next time", TransferSelection.getInstance().selectList.isEmpty());
    }

    private static String count(int n) {
        // The label text is the string resource formatted with n, so the comparisons are
        // independent of the locale's wording.
        return app().getString(R.string.file_send_file_num, n);
    }

    /**
     * Callbacks come from the transfer's threads, so the counters are volatile for the polling
     * test thread; total starts at -1 so it is never mistaken for a received zero.
     */
    private static final class Receiver implements TransferableReceiveManager.IReceiveListener {
        final List<Transferable> items = new ArrayList<>();
        volatile int total = -1;
        volatile int done;

        @Override
        public void onCompleteCount(int total, int done) {
            // Only done is kept here; total comes from onGetTotalReceiveCount.
            this.done = done;
        }

        @Override
        public void onGetTotalReceiveCount(int total) {
            this.total = total;
        }

        @Override
        public void onReceivedTransferable(@NonNull Transferable transferable) {
            items.add(transferable);
        }
    }
}
