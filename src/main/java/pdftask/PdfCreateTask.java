package pdftask;

import com.itextpdf.kernel.font.PdfFont;
import com.valtaza.pdf.lib.model.PdfUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Writes the text into a new PDF in the background and hands the PDF's path (null on failure) to
 * the callback on the main thread.
 */
public class PdfCreateTask implements RxUtil.Callback<String> {
    private final String text;
    private final PdfFont font;
    private final float fontSize;
    private final int color;
    private final IRetCallback<String> callback;

    public PdfCreateTask(String text, PdfFont font, float fontSize, int color, IRetCallback<String> callback) {
        this.text = text;
        this.font = font;
        this.fontSize = fontSize;
        this.color = color;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // A null path means the PDF could not be written.
        String path = PdfUtil.createInBackground(text, font, fontSize, color);
        // RxJava carries no null, so a failure travels as "".
        emitter.onNext(path == null ? "" : path);
    }

    @Override
    public void accept(String path) {
        if (callback != null) {
            // Turns the "" marker back into null, so the callback sees null on failure.
            callback.onResult(path.isEmpty() ? null : path);
        }
    }
}
