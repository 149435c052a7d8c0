/*
 * Converts a text document to a PDF off the main thread. execute queues one job on the holder that
 * reads the document, builds the PDF, renames it when a name was given, and posts the outcome back
 * through runOnMain. The listener then gets a success with the path or a failure with a message.
 */
package pdftask;

import android.graphics.Color;

import com.blankj.utilcode.util.FileUtils;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.valtaza.pdf.lib.model.IText2PdfListener;
import com.valtaza.pdf.lib.model.PdfUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import executor.ExecutorHolder;

/**
 * Reads the document's text (UTF-8) on the holder's threads, writes it into a PDF and reports the
 * PDF's path to the listener on the main thread.
 */
public class Doc2PdfTask {
    private final ExecutorHolder executorHolder;
    private final Doc2PdfRequest request;
    private final IText2PdfListener listener;

    public Doc2PdfTask(ExecutorHolder executorHolder, Doc2PdfRequest request, IText2PdfListener listener) {
        this.executorHolder = executorHolder;
        this.request = request;
        this.listener = listener;
    }

    public void execute() {
        executorHolder.execute(() -> {
            String path = null;
            String error = null;
            try {
                // readText is evaluated before the font and before the PDF call, so an unreadable
                // document fails with its IOException and no PDF is created.
                path = PdfUtil.createInBackground(readText(), PdfFontFactory.createFont("STSong-Light", "UniGB-UCS2-H", false), 20f, Color.BLACK);
                if (path != null && request.pdfFileName != null) {
                    // Adds ".pdf" unless it is already there: "report" becomes "report.pdf" and
                    // "a.pdf" stays. The check is case-sensitive, so "A.PDF" becomes "A.PDF.pdf".
                    String name = request.pdfFileName.endsWith(".pdf") ? request.pdfFileName : request.pdfFileName + ".pdf";
                    if (FileUtils.rename(path, name)) {
                        // getDirName keeps the trailing separator, so "/d/x.pdf" renamed to
                        // "r.pdf" gives "/d/r.pdf". If the rename fails, the generated path is
                        // kept and still reported as success.
                        path = FileUtils.getDirName(path) + name;
                    }
                }
            } catch (IOException e) {
                // Only IOException is caught here, so any other exception leaves the job without
                // reaching the listener.
                error = e.getMessage();
            }
            // The lambda below needs effectively final values, so path and error are copied into
            // result and message.
            String result = path;
            // When creation returns null without throwing, this generic text is what onFail
            // receives.
            String message = error != null ? error : "cannot create the PDF";
            executorHolder.runOnMain(() -> {
                // A null listener discards the result, but the work has already been done.
                if (listener == null) return;
                if (result != null) {
                    listener.onSuccess(result);
                } else {
                    listener.onFail(message);
                }
            });
        });
    }

    private String readText() throws IOException {
        // The stream is closed by try-with-resources on every path, including the throw for a null
        // stream.
        try (InputStream in = executorHolder.context.getContentResolver().openInputStream(request.docUri)) {
            if (in == null) throw new IOException("cannot open " + request.docUri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The whole document is held in memory, then decoded as UTF-8, with malformed bytes
            // replaced rather than rejected.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
