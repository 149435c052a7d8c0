/*
 * Builds a two-page PDF and an unreadable file, lists both through the fake media store, and walks
 * the conversion screen. The screen must refuse when nothing is picked, fail on the broken file,
 * then succeed on the real one. The resulting picture is decoded and sampled inside each page's
 * area. The result screen's rename dialog is then tried with an empty name and a new one. Native
 * graphics mode makes the bitmaps hold real pixels.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.blankj.utilcode.util.FileIOUtils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.activity.PdfConvertPicActivity;
import flc.ast.activity.PicResultActivity;
import flc.ast.dev.AppStart;
import flc.ast.dialog.FileNameDialog;

/** Pick a PDF, turn it into a picture (pages top to bottom), rename the picture; a broken PDF fails. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PdfToPicTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        // Storage permissions are granted and the fake media store is installed before any screen
        // starts, so the file list is built from the store's rows.
        shadowOf(FilesTestKit.app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FilesTestKit.installMediaStore();
    }

    @Test
    public void convertAndRename() throws Exception {
        // A two-page PDF: a red page above a blue one, each 200 x 300 pt.
        File pdf = new File(FilesTestKit.app().getExternalFilesDir(null), "Documents/sample.pdf");
        pdf.getParentFile().mkdirs();
        // PDFBox on Android must be initialised with a context before documents are created or
        // loaded.
        PDFBoxResourceLoader.init(FilesTestKit.app());
        try (PDDocument document = new PDDocument()) {
            addPage(document, 255, 0, 0);
            addPage(document, 0, 0, 255);
            document.save(pdf);
        }
        File broken = new File(pdf.getParentFile(), "broken.pdf");
        assertTrue(FileIOUtils.writeFileFromString(broken, "not a PDF"));
        // Added first, so the fake store stamps it with the lower date_added: 1001, against 1002
        // for the good file.
        FilesTestKit.addMedia(broken, "application/pdf");
        FilesTestKit.addMedia(pdf, "application/pdf");

        FilesTestKit.openFileTab().mDataBinding.manageBtn.performClick();
        PdfConvertPicActivity screen = FilesTestKit.follow(PdfConvertPicActivity.class);
        // Both rows must be listed before any tap, since rows are looked up by position.
        FilesTestKit.waitUntil("PDFs listed", () -> screen.mDataBinding.rvPdf.getAdapter().getItemCount() == 2);

        // Nothing picked: refused with its toast.
        screen.mDataBinding.llCp.performClick();
        assertEquals(FilesTestKit.app().getString(R.string.please_select_pdf), FilesTestKit.lastToast());

        // The broken file (listed second, as the older) fails with its toast.
        FilesTestKit.tapRow(screen, screen.mDataBinding.rvPdf, 1);
        FilesTestKit.convert(screen.mDataBinding.llCp);
        assertEquals(FilesTestKit.app().getString(R.string.files_convert_fail), FilesTestKit.lastToast());

        FilesTestKit.tapRow(screen, screen.mDataBinding.rvPdf, 0);
        // The button label shows the count of picked files, here 1.
        assertEquals(FilesTestKit.app().getString(R.string.string_pdf_pic_select, 1), screen.mDataBinding.llCp.getText().toString());
        FilesTestKit.convert(screen.mDataBinding.llCp);

        PicResultActivity result = FilesTestKit.follow(PicResultActivity.class);
        Bitmap picture = BitmapFactory.decodeFile(PicResultActivity.savePath);
        // Each 200 × 300 pt page comes out 1080 px wide, so it is 1080 × 300 / 200 = 1620 px tall.
        // Two stacked pages make 3240, and the check allows 4 px for rounding.
        assertEquals(1080, picture.getWidth());
        assertTrue("height " + picture.getHeight(), Math.abs(picture.getHeight() - 3240) <= 4);
        // Row 800 lies in the first page (0 to 1620), so it is red; row 2400 lies in the second
        // page (1620 to 3240), so it is blue.
        assertTrue(Color.red(picture.getPixel(540, 800)) > 200 && Color.blue(picture.getPixel(540, 800)) < 60);
        assertTrue(Color.blue(picture.getPixel(540, 2400)) > 200 && Color.red(picture.getPixel(540, 2400)) < 60);

        // Rename: an empty name is refused, a new one keeps the extension.
        result.mDataBinding.llRename.performClick();
        FileNameDialog nameDialog = (FileNameDialog) ShadowDialog.getLatestDialog();
        // The dialog opens with the current file name, without its .jpg extension.
        assertEquals(new File(PicResultActivity.savePath).getName().replace(".jpg", ""),
                nameDialog.mDataBinding.editText.getText().toString());
        nameDialog.mDataBinding.editText.setText("");
        nameDialog.mDataBinding.tvConfirm.performClick();
        assertEquals(FilesTestKit.app().getString(R.string.please_input_file_name), FilesTestKit.lastToast());
        // The refused rename leaves savePath on the generated name.
        assertTrue(PicResultActivity.savePath.contains("Pdf2Img_"));

        // Clears the earlier refusal toast, so the check below can only pass on the rename's own
        // toast.
        ShadowToast.reset();
        result.mDataBinding.llRename.performClick();
        FileNameDialog second = (FileNameDialog) ShadowDialog.getLatestDialog();
        second.mDataBinding.editText.setText("pages");
        second.mDataBinding.tvConfirm.performClick();
        // savePath changes only once the new name is applied, so the test waits for it; the new
        // name keeps the .jpg extension.
        FilesTestKit.waitUntil("rename", () -> PicResultActivity.savePath.endsWith("/pages.jpg"));
        assertTrue(new File(PicResultActivity.savePath).isFile());
        assertEquals(FilesTestKit.app().getString(R.string.files_rename_success), FilesTestKit.lastToast());

        result.mDataBinding.ivPicResultBack.performClick();
        // The back buttons finish each screen, the result screen first and then the conversion
        // screen.
        assertTrue(result.isFinishing());
        screen.mDataBinding.ivPdfConvertPicBack.performClick();
        assertTrue(screen.isFinishing());
    }

    private static void addPage(PDDocument document, int r, int g, int b) throws Exception {
        PDPage page = new PDPage(new PDRectangle(200, 300));
        document.addPage(page);
        try (PDPageContentStream content = new PDPageContentStream(document, page)) {
            content.setNonStrokingColor(r, g, b);
            content.addRect(0, 0, 200, 300);
            content.fill();
        }
    }
}
