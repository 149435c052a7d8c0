/*
 * Robolectric test of the file tab's compress flow from start to end. Files are picked through a
 * faked system picker, the queued jobs are awaited until their progress reaches 100, and the zips
 * under MyZip are checked. A row is then deleted, and a decompress run picks a non-zip file
 * followed by a zip, expecting a failure toast for the first and extracted content for the second.
 * The steps depend on each other: notes.zip, made in the compress stage, is the input of the
 * decompress stage, and both stages work on the same two cache files.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.zip.ZipFile;

import flc.ast.activity.FileCompressActivity;
import flc.ast.activity.FileZipActivity;
import flc.ast.adapter.ZipAdapter;
import flc.ast.dev.AppStart;

/** Compress picked files to zips one after the other, remove a row, decompress a zip (a broken one fails). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZipTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        // Granting the storage permissions up front makes the screens' permission checks pass
        // without a prompt.
        shadowOf(FilesTestKit.app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void compressQueueThenDecompress() throws Exception {
        File notes = new File(FilesTestKit.app().getCacheDir(), "notes.txt");
        File todo = new File(FilesTestKit.app().getCacheDir(), "todo.txt");
        // Each write must succeed, because every later step reads these files.
        assertTrue(FileIOUtils.writeFileFromString(notes, "hello zip"));
        assertTrue(FileIOUtils.writeFileFromString(todo, "second file"));

        FilesTestKit.openFileTab().mDataBinding.compressBtn.performClick();
        FileCompressActivity choose = FilesTestKit.follow(FileCompressActivity.class);

        // Compress: two picks, the second waits for the first.
        choose.mDataBinding.compressLayout.performClick();
        FileZipActivity zip = FilesTestKit.follow(FileZipActivity.class);
        pick(zip, notes);
        pick(zip, todo);
        ZipAdapter rows = (ZipAdapter) zip.mDataBinding.rvZip.getAdapter();
        // Both picks show up as rows right away, even though the second job only runs after the
        // first one finishes.
        assertEquals(2, rows.getItemCount());
        FilesTestKit.waitUntil("both files zipped",
                () -> rows.getItem(0).getProgress() == 100 && rows.getItem(1).getProgress() == 100);
        // Each zip is named after its picked file with a .zip extension, and its entry keeps the
        // file's plain name.
        File notesZip = new File(PathUtils.getInternalAppFilesPath() + "/MyZip/notes.zip");
        try (ZipFile archive = new ZipFile(notesZip)) {
            assertNotNull(archive.getEntry("notes.txt"));
        }
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/MyZip/todo.zip").isFile());

        // A row's delete button removes it from the queue.
        FilesTestKit.row(zip, zip.mDataBinding.rvZip, 1).findViewById(R.id.ivDeleteZip).performClick();
        FilesTestKit.idle();
        assertEquals(1, rows.getItemCount());
        assertEquals("notes.txt", rows.getItem(0).getName());

        // Decompress: a file that is no zip fails with its toast, the zip after it goes into
        // MyUnZip/notes.
        choose.mDataBinding.decompressLayout.performClick();
        FileZipActivity unzip = FilesTestKit.follow(FileZipActivity.class);
        pick(unzip, todo);
        pick(unzip, notesZip);
        ZipAdapter unzipRows = (ZipAdapter) unzip.mDataBinding.rvZip.getAdapter();
        // Only row 1 is awaited, because the failed row 0 never reaches 100.
        FilesTestKit.waitUntil("zip extracted", () -> unzipRows.getItem(1).getProgress() == 100);
        assertEquals(FilesTestKit.app().getString(R.string.files_unzip_fail), FilesTestKit.lastToast());
        assertTrue(unzipRows.getItem(0).getProgress() < 100);
        // Extraction goes into a folder named after the zip without its extension.
        File extracted = new File(PathUtils.getInternalAppFilesPath() + "/MyUnZip/notes/notes.txt");
        assertEquals("hello zip", FileIOUtils.readFile2String(extracted));

        // Back buttons close the screens.
        unzip.mDataBinding.ivFileZipBack.performClick();
        assertTrue(unzip.isFinishing());
        choose.mDataBinding.ivFileCompressBack.performClick();
        assertTrue(choose.isFinishing());
    }

    /** Taps add; the system picker that opens answers with file. */
    private static void pick(FileZipActivity screen, File file) {
        screen.mDataBinding.ivAddZip.performClick();
        // 1002 must match the request code the screen used for its picker; the picker is expected
        // to be a GET_CONTENT intent.
        ShadowActivity.IntentForResult request = FilesTestKit.startedForResult(screen, 1002);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        FilesTestKit.idle();
    }
}
