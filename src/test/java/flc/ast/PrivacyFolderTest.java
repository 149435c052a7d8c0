/*
 * Drives the private folder feature through its real screens and dialogs. setUp grants storage
 * permissions and installs the test media store. The first test writes three files and walks the
 * create, refuse, open, recover, import and delete steps, checking toasts, the saved MyPrivacyBean
 * list and the folder directory under the app's internal files path. The second test creates two
 * folders listed in the reverse of their creation order, then checks that each grid position opens
 * only with its own password and answer. Both tests rely on ShadowDialog.getLatestDialog right
 * after a tap to reach the dialog it opened, and on the static FolderActivity.folderName to see
 * which folder was opened.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ast.utils.ListStore;
import flc.ast.activity.FolderActivity;
import flc.ast.activity.MyFileActivity;
import flc.ast.activity.PrivacyFileActivity;
import flc.ast.bean.MyPrivacyBean;
import flc.ast.dev.AppStart;
import flc.ast.dialog.CreateFolderDialog;
import flc.ast.dialog.InputAnswerDialog;
import flc.ast.dialog.InputPasswordDialog;
import flc.ast.dialog.SetAnswerDialog;

/**
 * Create a private folder (name, password, security answer), open it with the password or
 * the answer, import documents into it, select and delete one; refused entries show their toasts.
 * Each of two folders opens only with its own password and answer, whatever the disk order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivacyFolderTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        shadowOf(FilesTestKit.app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FilesTestKit.installMediaStore();
    }

    @Test
    public void createOpenImportDelete() throws Exception {
        // The documents live under the app's external files folder, and addMedia registers them
        // with the installed media store so the import screen can list them.
        File docs = new File(FilesTestKit.app().getExternalFilesDir(null), "Documents");
        File report = new File(docs, "report.pdf");
        File memo = new File(docs, "memo.txt");
        File photo = new File(docs, "photo.png");
        // writeFileFromString returns true on success, so a failed setup write fails here rather
        // than later as a missing row.
        assertTrue(FileIOUtils.writeFileFromString(report, "%PDF-1.4 test"));
        assertTrue(FileIOUtils.writeFileFromString(memo, "memo text"));
        assertTrue(FileIOUtils.writeFileFromString(photo, "not a document"));
        FilesTestKit.addMedia(report, "application/pdf");
        FilesTestKit.addMedia(memo, "text/plain");
        // The picture is registered as image/png so the document list must leave it out; the count
        // of 2 awaited later depends on this.
        FilesTestKit.addMedia(photo, "image/png");

        FilesTestKit.openFileTab().mDataBinding.privacyBtn.performClick();
        PrivacyFileActivity privacy = FilesTestKit.follow(PrivacyFileActivity.class);
        // Before any folder exists, the grid has a single cell: the create cell.
        assertEquals(1, privacy.mDataBinding.rvPrivacyFolder.getAdapter().getItemCount());

        // Create: the last cell opens the name/password dialog; a short password is refused.
        FilesTestKit.tapRow(privacy, privacy.mDataBinding.rvPrivacyFolder, 0);
        CreateFolderDialog create = (CreateFolderDialog) ShadowDialog.getLatestDialog();
        // Confirming with an empty name is refused first, with the folder-name toast.
        create.mDataBinding.tvConfirm.performClick();
        assertEquals(FilesTestKit.app().getString(R.string.please_input_folder_name), FilesTestKit.lastToast());
        create.mDataBinding.etName.setText("secret");
        // A five-character password is refused and the dialog stays open; the six-character one
        // below is accepted.
        create.mDataBinding.etPassword.setText("12345");
        create.mDataBinding.tvConfirm.performClick();
        assertEquals(FilesTestKit.app().getString(R.string.please_input_password), FilesTestKit.lastToast());
        assertTrue(create.isShowing());
        create.mDataBinding.etPassword.setText("123456");
        create.mDataBinding.tvConfirm.performClick();
        // Idling lets the dismissal and the following question dialog run before they are checked.
        FilesTestKit.idle();
        assertFalse(create.isShowing());

        // ... then the security question.
        SetAnswerDialog answer = (SetAnswerDialog) ShadowDialog.getLatestDialog();
        // The question is read from the dialog rather than chosen, so it is kept for comparison
        // with the saved bean and the recovery dialog.
        String question = answer.mDataBinding.tvQuestion.getText().toString();
        answer.mDataBinding.etAnswer.setText("blue");
        answer.mDataBinding.tvConfirm.performClick();
        FilesTestKit.idle();
        // A created folder is a directory named after the folder under myPrivacy in the internal
        // files path.
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/myPrivacy/secret").isDirectory());
        List<?> saved = ListStore.getPrivacyList();
        assertEquals(1, saved.size());
        MyPrivacyBean bean = (MyPrivacyBean) saved.get(0);
        assertEquals("123456", bean.getPassword());
        assertEquals(question, bean.getQuestion());
        assertEquals("blue", bean.getAnswer());
        // Two cells are the new folder plus the create cell, which has moved to position 1.
        assertEquals(2, privacy.mDataBinding.rvPrivacyFolder.getAdapter().getItemCount());

        // A second folder of the same name is refused and saves no password entry.
        FilesTestKit.tapRow(privacy, privacy.mDataBinding.rvPrivacyFolder, 1);
        create = (CreateFolderDialog) ShadowDialog.getLatestDialog();
        create.mDataBinding.etName.setText("secret");
        create.mDataBinding.etPassword.setText("abcdef");
        create.mDataBinding.tvConfirm.performClick();
        FilesTestKit.idle();
        answer = (SetAnswerDialog) ShadowDialog.getLatestDialog();
        answer.mDataBinding.etAnswer.setText("green");
        answer.mDataBinding.tvConfirm.performClick();
        assertEquals(FilesTestKit.app().getString(R.string.string_is_exist), FilesTestKit.lastToast());
        // Still one saved entry, so the refused folder left no password or answer behind.
        assertEquals(1, ListStore.getPrivacyList().size());

        // Open: a wrong password is refused, the right one opens the folder.
        assertTrue(enterPassword(privacy, 0, "654321").isEmpty());
        assertEquals(FilesTestKit.app().getString(R.string.password_error), FilesTestKit.lastToast());
        assertFalse(enterPassword(privacy, 0, "123456").isEmpty());
        // The folder screen's static name is set when a folder opens, which shows which folder was
        // opened.
        assertEquals("secret", FolderActivity.folderName);

        // Forgot: the right answer opens it too.
        FolderActivity.folderName = null;
        FilesTestKit.tapRow(privacy, privacy.mDataBinding.rvPrivacyFolder, 0);
        InputPasswordDialog password = (InputPasswordDialog) ShadowDialog.getLatestDialog();
        password.mDataBinding.tvForget.performClick();
        FilesTestKit.idle();
        InputAnswerDialog recover = (InputAnswerDialog) ShadowDialog.getLatestDialog();
        // The recovery dialog shows the question saved with the folder.
        assertEquals(question, recover.mDataBinding.tvQuestion.getText().toString());
        recover.mDataBinding.etAnswer.setText("red");
        recover.mDataBinding.tvConfirm.performClick();
        assertEquals(FilesTestKit.app().getString(R.string.answer_error), FilesTestKit.lastToast());
        assertNull(FolderActivity.folderName);
        recover.mDataBinding.etAnswer.setText("blue");
        recover.mDataBinding.tvConfirm.performClick();
        FilesTestKit.idle();
        // The password dialog the recovery started from is cancelled. The folder screen the
        // correct answer started is then taken as a controller so it can be paused and resumed
        // below.
        password.mDataBinding.tvCancel.performClick();
        ActivityController<FolderActivity> folderScreen = FilesTestKit.followController(FolderActivity.class);
        FolderActivity folder = folderScreen.get();
        assertEquals("secret", FolderActivity.folderName);
        assertEquals("secret", folder.mDataBinding.tvFolderName.getText().toString());

        // Import: the document list shows the PDF and the text file, not the picture.
        folder.mDataBinding.ivAdd.performClick();
        MyFileActivity pickDocs = FilesTestKit.follow(MyFileActivity.class);
        // Polls because the listing arrives later; 2 counts the PDF and the text file, with the
        // PNG left out.
        FilesTestKit.waitUntil("documents listed", () -> pickDocs.mDataBinding.rvFile.getAdapter().getItemCount() == 2);
        pickDocs.mDataBinding.tvImport.performClick();
        // Importing with nothing picked only shows a toast and keeps the screen open.
        assertEquals(FilesTestKit.app().getString(R.string.please_select_file), FilesTestKit.lastToast());
        assertFalse(pickDocs.isFinishing());
        FilesTestKit.tapRow(pickDocs, pickDocs.mDataBinding.rvFile, 0);
        FilesTestKit.tapRow(pickDocs, pickDocs.mDataBinding.rvFile, 1);
        pickDocs.mDataBinding.tvImport.performClick();
        assertEquals(FilesTestKit.app().getString(R.string.import_folder_success), FilesTestKit.lastToast());
        assertTrue(pickDocs.isFinishing());
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/myPrivacy/secret");
        // Both picked documents now sit as files in the folder's directory.
        assertEquals(2, dir.listFiles().length);

        // Back in the folder (it reloads on resume): edit, select one file, delete it.
        folderScreen.pause().resume();
        FilesTestKit.idle();
        assertEquals(2, folder.mDataBinding.rvFile.getAdapter().getItemCount());
        folder.mDataBinding.ivEdit.performClick();
        // In edit mode a row tap selects the file instead of opening it.
        FilesTestKit.tapRow(folder, folder.mDataBinding.rvFile, 0);
        folder.mDataBinding.ivRemove.performClick();
        // Moves the idle clock on by 1100 ms, so work the removal schedules within that time has
        // run before the checks.
        FilesTestKit.idleFor(1100);
        assertEquals(1, dir.listFiles().length);
        assertEquals(1, folder.mDataBinding.rvFile.getAdapter().getItemCount());

        // Back leaves edit mode first, then closes the folder; the grid's back closes it too.
        folder.mDataBinding.ivFolderBack.performClick();
        // The first back press only leaves edit mode.
        assertFalse(folder.isFinishing());
        folder.mDataBinding.ivFolderBack.performClick();
        assertTrue(folder.isFinishing());
        privacy.mDataBinding.ivPrivacyBack.performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void eachFolderOpensWithItsOwnPasswordAndAnswer() {
        FilesTestKit.openFileTab().mDataBinding.privacyBtn.performClick();
        PrivacyFileActivity privacy = FilesTestKit.follow(PrivacyFileActivity.class);
        // Made against the disk's order: empty probes show how it lists the two names, and where
        // it lists by creation, the first made is moved away and back so that it lists last.
        File root = new File(PathUtils.getInternalAppFilesPath(), "myPrivacy");
        // Two empty probe folders show the order in which this disk lists the two names.
        assertTrue(new File(root, "Work").mkdirs() && new File(root, "Diary").mkdirs());
        // The name listed second becomes the one created first, so creation order runs against
        // listing order. For example, if the disk lists Diary then Work, first is Work and second
        // is Diary.
        String first = FileUtils.listFilesInDir(root).get(1).getName();
        String second = first.equals("Work") ? "Diary" : "Work";
        // The probes are removed so only the real folders exist when they are created.
        assertTrue(FileUtils.deleteAllInDir(root));
        create(privacy, first, first + "-pw", first + " answer");
        create(privacy, second, second + "-pw", second + " answer");
        File made = new File(root, first);
        // If the disk lists by creation, the first-made folder would still come first, so it is
        // renamed away and back to make it list last.
        if (FileUtils.listFilesInDir(root).get(0).equals(made)) {
            assertTrue(made.renameTo(new File(root, "away")) && new File(root, "away").renameTo(made));
        }
        // A fresh screen reads the folder names from disk after the renames.
        privacy = Robolectric.buildActivity(PrivacyFileActivity.class).setup().get();
        // The grid lists second before first, then the empty create cell, which is the reverse of
        // the order in which their beans were saved.
        assertEquals(Arrays.asList(second, first, ""), PrivacyFileActivity.getFolderNames(privacy));

        // Each folder opens with its own password only, and recovers with its own answer only.
        String[] listed = {second, first};
        // At each position the other folder's password is refused and its own opens it; listed[1 -
        // i] picks the other folder.
        for (int i = 0; i < 2; i++) {
            assertTrue(enterPassword(privacy, i, listed[1 - i] + "-pw").isEmpty());
            assertFalse(enterPassword(privacy, i, listed[i] + "-pw").isEmpty());
            assertEquals(listed[i], FolderActivity.folderName);
        }
        // Position 0 is the folder named second, so the first folder's answer keeps the recovery
        // dialog open and its own answer closes it.
        FilesTestKit.tapRow(privacy, privacy.mDataBinding.rvPrivacyFolder, 0);
        ((InputPasswordDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvForget.performClick();
        InputAnswerDialog recover = (InputAnswerDialog) ShadowDialog.getLatestDialog();
        recover.mDataBinding.etAnswer.setText(first + " answer");
        recover.mDataBinding.tvConfirm.performClick();
        assertTrue(recover.isShowing());
        recover.mDataBinding.etAnswer.setText(second + " answer");
        recover.mDataBinding.tvConfirm.performClick();
        assertFalse(recover.isShowing());
    }

    /** Creates a folder through the grid's create cell and its two dialogs. */
    private static void create(PrivacyFileActivity privacy, String name, String pw, String answer) {
        // The create cell is always the grid's last cell, at item count minus one.
        FilesTestKit.tapRow(privacy, privacy.mDataBinding.rvPrivacyFolder, privacy.mDataBinding.rvPrivacyFolder.getAdapter().getItemCount() - 1);
        CreateFolderDialog create = (CreateFolderDialog) ShadowDialog.getLatestDialog();
        create.mDataBinding.etName.setText(name);
        create.mDataBinding.etPassword.setText(pw);
        create.mDataBinding.tvConfirm.performClick();
        FilesTestKit.idle();
        SetAnswerDialog set = (SetAnswerDialog) ShadowDialog.getLatestDialog();
        set.mDataBinding.etAnswer.setText(answer);
        set.mDataBinding.tvConfirm.performClick();
        FilesTestKit.idle();
    }

    /** Taps the folder at position and enters pw; returns the folder screens started (none if refused). */
    private static List<String> enterPassword(PrivacyFileActivity privacy, int position, String pw) {
        // Toasts are reset so a toast read after this call comes from this attempt only.
        ShadowToast.reset();
        FilesTestKit.tapRow(privacy, privacy.mDataBinding.rvPrivacyFolder, position);
        Dialog latest = ShadowDialog.getLatestDialog();
        InputPasswordDialog dialog = (InputPasswordDialog) latest;
        dialog.mDataBinding.etPassword.setText(pw);
        dialog.mDataBinding.tvConfirm.performClick();
        FilesTestKit.idle();
        List<String> started = new ArrayList<>();
        android.content.Intent intent;
        // Drains every intent started on the application, so a later call sees only its own. The
        // class names of explicit intents are collected, and an empty list means the password was
        // refused.
        while ((intent = shadowOf(FilesTestKit.app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                started.add(intent.getComponent().getClassName());
            }
        }
        assertNotNull(dialog);
        return started;
    }
}
