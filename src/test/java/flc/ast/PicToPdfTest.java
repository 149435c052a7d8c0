/*
 * Creates pictures as real PNGs, or as text filed under an image type, lists them through the fake
 * media store, and drives the picture-to-PDF screen. The first test picks two pictures in a set
 * order and opens the produced PDF with PDFBox to check page count, order and page sizes. It then
 * checks the viewer's page count and renames the file. The second test mixes a good picture with
 * an unreadable one and expects the failure toast.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.activity.PdfResultActivity;
import flc.ast.activity.PicConvertPdfActivity;
import flc.ast.adapter.PictureAdapter;
import flc.ast.dev.AppStart;
import flc.ast.dialog.FileNameDialog;

/** Pick two pictures in order, make one PDF of them, view it, rename it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PicToPdfTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        // Media-read permissions and the fake store are set before the home screen starts, so the
        // picture list is built from the store's image rows.
        shadowOf(FilesTestKit.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        FilesTestKit.installMediaStore();
    }

    @Test
    public void convertViewAndRename() throws Exception {
        File dir = new File(FilesTestKit.app().getExternalFilesDir(null), "Pictures");
        // The pictures are 300 × 200 and 100 × 400 px, so each page can be told apart by its size.
        File wide = picture(new File(dir, "wide.png"), 300, 200, Color.RED);
        File tall = picture(new File(dir, "tall.png"), 100, 400, Color.BLUE);
        FilesTestKit.addMedia(wide, "image/png");
        FilesTestKit.addMedia(tall, "image/png");

        FilesTestKit.openFileTab().mDataBinding.pictureBtn.performClick();
        PicConvertPdfActivity screen = FilesTestKit.follow(PicConvertPdfActivity.class);
        PictureAdapter pictures = (PictureAdapter) screen.mDataBinding.rvPicture.getAdapter();
        // Rows are matched to files by path in positionOf, so the test does not rely on the order
        // the adapter lists them in.
        FilesTestKit.waitUntil("pictures listed", () -> pictures.getItemCount() == 2);

        // Nothing picked: refused with its toast.
        screen.mDataBinding.llCp.performClick();
        assertEquals(FilesTestKit.app().getString(R.string.please_select_pic), FilesTestKit.lastToast());

        // Pick the tall picture first, then the wide one.
        FilesTestKit.tapRow(screen, screen.mDataBinding.rvPicture, positionOf(pictures, tall));
        FilesTestKit.tapRow(screen, screen.mDataBinding.rvPicture, positionOf(pictures, wide));
        assertEquals(FilesTestKit.app().getString(R.string.string_pdf_pic_select, 2), screen.mDataBinding.llCp.getText().toString());
        FilesTestKit.convert(screen.mDataBinding.llCp);

        PdfResultActivity result = FilesTestKit.follow(PdfResultActivity.class);
        // PDFBox must be initialised with a context before PDDocument.load.
        PDFBoxResourceLoader.init(FilesTestKit.app());
        try (PDDocument document = PDDocument.load(new File(PdfResultActivity.savePath))) {
            // Each page's media box equals its picture's pixel size in points: page one is the
            // tall 100 × 400 picture, page two the wide 300 × 200 one.
            assertEquals(2, document.getNumberOfPages());
            PDRectangle first = document.getPage(0).getMediaBox();
            PDRectangle second = document.getPage(1).getMediaBox();
            assertEquals(100f, first.getWidth(), 0.1f);
            assertEquals(400f, first.getHeight(), 0.1f);
            assertEquals(300f, second.getWidth(), 0.1f);
            assertEquals(200f, second.getHeight(), 0.1f);
        }
        // The viewer on the result screen must have loaded the same two pages.
        assertEquals(2, result.mDataBinding.pdfView.getPageCount());

        result.mDataBinding.llRename.performClick();
        FileNameDialog nameDialog = (FileNameDialog) ShadowDialog.getLatestDialog();
        nameDialog.mDataBinding.editText.setText("merged");
        nameDialog.mDataBinding.tvConfirm.performClick();
        // savePath changes only once the rename is applied, so the test waits for it; the new name
        // gains the .pdf extension.
        FilesTestKit.waitUntil("rename", () -> PdfResultActivity.savePath.endsWith("/merged.pdf"));
        assertTrue(new File(PdfResultActivity.savePath).isFile());

        result.mDataBinding.ivPdfResultBack.performClick();
        assertTrue(result.isFinishing());
        screen.mDataBinding.ivPicConvertPdfBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unreadableJpegFails() throws Exception {
        File dir = new File(FilesTestKit.app().getExternalFilesDir(null), "Pictures");
        File good = picture(new File(dir, "good.png"), 300, 200, Color.RED);
        File broken = new File(dir, "broken.jpg");
        // Text is written under a .jpg name and added as image/jpeg, so it is listed as a picture
        // but cannot be decoded.
        FileIOUtils.writeFileFromString(broken, "not a picture");
        FilesTestKit.addMedia(good, "image/png");
        FilesTestKit.addMedia(broken, "image/jpeg");

        FilesTestKit.openFileTab().mDataBinding.pictureBtn.performClick();
        PicConvertPdfActivity screen = FilesTestKit.follow(PicConvertPdfActivity.class);
        PictureAdapter pictures = (PictureAdapter) screen.mDataBinding.rvPicture.getAdapter();
        FilesTestKit.waitUntil("pictures listed", () -> pictures.getItemCount() == 2);
        FilesTestKit.tapRow(screen, screen.mDataBinding.rvPicture, positionOf(pictures, good));
        // Picking a good picture together with the broken one shows that a single unreadable
        // picture fails the whole conversion.
        FilesTestKit.tapRow(screen, screen.mDataBinding.rvPicture, positionOf(pictures, broken));
        FilesTestKit.convert(screen.mDataBinding.llCp);

        assertEquals(FilesTestKit.app().getString(R.string.files_convert_fail), FilesTestKit.lastToast());
    }

    /**
     * Writes a one-colour bitmap at the given pixel size as PNG, and fails the test if the save
     * fails.
     */
    private static File picture(File file, int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        assertTrue(ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG));
        return file;
    }

    /**
     * Searches linearly by path, and fails the test when the file is not listed.
     */
    private static int positionOf(PictureAdapter adapter, File file) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (file.getPath().equals(adapter.getItem(i).getPath())) {
                return i;
            }
        }
        throw new AssertionError("not listed: " + file);
    }
}
