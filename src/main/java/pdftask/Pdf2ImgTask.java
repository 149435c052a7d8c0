/*
 * Runs convert on the io pool through execute and delivers the result on the main thread. convert
 * goes over the pages twice. The first pass finds the widest page and the summed height, which
 * size one white RGB_565 bitmap. The second pass renders each page at one shared scale, centres it
 * horizontally and places it below the previous page. The bitmap is then trimmed to the height
 * actually drawn and saved as a JPEG at quality 90. Failures to open, parse, render or save reach
 * onFail with their message.
 */
package pdftask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.valtaza.pdf.lib.model.IPdf2ImgListener;

import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Renders every page of a PDF with pdfbox's renderer and stacks the pages, top to bottom, into one
 * JPEG picture under the work root's "/work/img" folder. Pages are scaled to at most 1080 px wide,
 * and down further so the picture stays within 16 million pixels. The picture's path reaches the
 * listener on the main thread.
 */
public class Pdf2ImgTask {
    /**
     * Also the target width: the widest page is scaled to exactly this, so narrow documents are
     * scaled up (a 540 pt wide page gets scale 2).
     */
    private static final float MAX_WIDTH = 1080f;
    /**
     * At 2 bytes a pixel in RGB_565 this keeps the bitmap near 32 million bytes.
     */
    private static final float MAX_PIXELS = 16_000_000f;

    private final Uri pdfUri;
    private final IPdf2ImgListener listener;

    public Pdf2ImgTask(Uri pdfUri, IPdf2ImgListener listener) {
        this.pdfUri = pdfUri;
        this.listener = listener;
    }

    public void execute() {
        Single.fromCallable(this::convert)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if (listener != null) listener.onSuccess(path);
                }, throwable -> {
                    if (listener != null) listener.onFail(throwable.getMessage());
                });
    }

    private String convert() throws IOException {
        Context context = Utils.getApp();
        // pdfbox-android needs this initialisation before it loads documents.
        PDFBoxResourceLoader.init(context);
        try (InputStream in = context.getContentResolver().openInputStream(pdfUri);
             PDDocument document = PDDocument.load(in)) {
            int count = document.getNumberOfPages();
            // Without this check a page-less PDF would leave maxWidth at 0 and make the scale
            // below infinite.
            if (count == 0) {
                throw new IOException("the PDF has no pages");
            }
            float maxWidth = 0;
            float totalHeight = 0;
            for (PDPage page : document.getPages()) {
                PDRectangle box = page.getCropBox();
                // Pages turned 90 or 270 degrees show their crop box sideways, so width and height
                // swap: a 595x842 page turned 90 counts as 842 wide and 595 high.
                boolean turned = page.getRotation() % 180 != 0;
                maxWidth = Math.max(maxWidth, turned ? box.getHeight() : box.getWidth());
                totalHeight += turned ? box.getWidth() : box.getHeight();
            }
            float scale = MAX_WIDTH / maxWidth;
            // Twenty A4 pages (595x842 pt) at 1080 px wide would need about 33 million pixels, so
            // the scale drops to about 1.26 and the picture becomes about 752 px wide.
            if (maxWidth * scale * totalHeight * scale > MAX_PIXELS) {
                scale = (float) Math.sqrt(MAX_PIXELS / (maxWidth * totalHeight));
            }
            int width = (int) Math.ceil(maxWidth * scale);
            // The extra pixel per page gives slack for each page's own rounding, so the stack
            // can't run past the bottom; unused rows are trimmed below.
            int height = (int) Math.ceil(totalHeight * scale) + count;
            // RGB_565 has no alpha and uses half the memory of ARGB_8888; neither the white fill
            // nor the JPEG output needs transparency.
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(picture);
            // The white fill shows in the side margins beside pages narrower than the widest one.
            canvas.drawColor(Color.WHITE);
            PDFRenderer renderer = new PDFRenderer(document);
            int top = 0;
            for (int i = 0; i < count; i++) {
                Bitmap page = renderer.renderImage(i, scale);
                // Centring: a 700 px page on a 1080 px canvas starts at x = 190.
                canvas.drawBitmap(page, (width - page.getWidth()) / 2f, top, null);
                top += page.getHeight();
                // Recycling each page at once means only one page's pixels are held besides the
                // picture.
                page.recycle();
            }
            if (top < height) {
                // Math.max keeps the height at least 1, because createBitmap refuses a height of
                // zero.
                Bitmap cut = Bitmap.createBitmap(picture, 0, 0, width, Math.max(top, 1));
                picture.recycle();
                picture = cut;
            }
            String dir = PathUtils.getInternalAppFilesPath() + "/work/img";
            FileUtils.createOrExistsDir(dir);
            String path = dir + "/Pdf2Img_" + System.currentTimeMillis() + ".jpg";
            // The last argument makes ImageUtils recycle the picture after writing; a false result
            // becomes an IOException.
            if (!ImageUtils.save(picture, path, Bitmap.CompressFormat.JPEG, 90, true)) {
                throw new IOException("cannot write " + path);
            }
            return path;
        }
    }
}
