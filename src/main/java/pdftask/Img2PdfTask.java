/*
 * Runs createPdf on an RxJava io thread through execute. createPdf makes the output folder, then
 * takes each path in turn: createImage turns it into an image object, a page is sized to that
 * image, and the image is drawn on the page. The document is saved only after every page is in.
 * Any IOException from a picture or from saving ends the Single with an error, so the listener's
 * onFail gets its message and no path is returned. A null listener ignores both outcomes.
 */
package pdftask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.pdf.lib.model.IPdfCreateListener;
import com.valtaza.pdf.lib.model.Img2PdfOptions;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Writes the pictures of the options into one PDF in outputDir, one page a picture in list order,
 * each page the size of its picture (aspect ratio kept). The result reaches the listener on the
 * main thread.
 */
public class Img2PdfTask {
    private final Img2PdfOptions options;
    private final String outputDir;
    private final IPdfCreateListener listener;

    public Img2PdfTask(Img2PdfOptions options, String outputDir, IPdfCreateListener listener) {
        this.options = options;
        this.outputDir = outputDir;
        this.listener = listener;
    }

    public void execute() {
        // fromCallable waits for subscribe to run createPdf; the results move to the main thread
        // before the listener sees them, so listener code may touch views.
        Single.fromCallable(this::createPdf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if (listener != null) listener.onSuccess(path);
                }, throwable -> {
                    // getMessage may be null for exceptions built without a message.
                    if (listener != null) listener.onFail(throwable.getMessage());
                });
    }

    private String createPdf() throws IOException {
        FileUtils.createOrExistsDir(outputDir);
        File outFile = new File(outputDir, options.getOutFileName() + ".pdf");
        // try-with-resources closes the document even when a picture fails, so a partly built PDF
        // is dropped and never saved.
        try (PDDocument document = new PDDocument()) {
            for (String path : options.getImagesUri()) {
                PDImageXObject image = createImage(document, path);
                // A 1200x800 pixel picture gives a 1200x800 point page.
                PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                document.addPage(page);
                // Each page's content stream is closed before the next page is made and before
                // save.
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    // Drawing at the origin with the image's own size fills the page exactly,
                    // because the page was sized from the same numbers.
                    content.drawImage(image, 0, 0, image.getWidth(), image.getHeight());
                }
            }
            // With an empty image list the loop adds nothing, and a PDF without pages is still
            // saved.
            document.save(outFile);
        }
        return outFile.getPath();
    }

    /**
     * JPEG files go in as they are; other pictures are decoded and stored losslessly.
     */
    private static PDImageXObject createImage(PDDocument document, String path) throws IOException {
        // The branch depends on the name only and ignores case, so "IMG.JPG" takes the JPEG path.
        String lower = path.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            try (InputStream in = new FileInputStream(path)) {
                PDImageXObject image = JPEGFactory.createFromStream(document, in);
                // A stream without a usable size is refused here instead of producing a zero-size
                // page.
                if (image.getWidth() <= 0 || image.getHeight() <= 0) {
                    throw new IOException("not a picture: " + path);
                }
                return image;
            }
        }
        // decodeFile returns null when the file can't be read or decoded; that becomes the same
        // IOException as in the JPEG branch.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        try {
            return LosslessFactory.createFromImage(document, bitmap);
        } finally {
            // The bitmap's pixels are freed once the lossless image has been built from them, and
            // also when building throws.
            bitmap.recycle();
        }
    }
}
