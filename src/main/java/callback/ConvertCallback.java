package callback;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.pdf.lib.model.IPdf2ImgListener;
import com.valtaza.pdf.lib.model.IPdfCreateListener;

import flc.ast.R;
import flc.ast.activity.PdfResultActivity;
import flc.ast.activity.PicResultActivity;
import flc.ast.dialog.ConvertTipDialog;

/**
 * Ends a conversion of ConvertTipDialog: closes the dialog and opens the result screen, the
 * picture's (type 0, PDF to picture) or the PDF's (type 1, pictures to PDF).
 */
public class ConvertCallback implements IPdf2ImgListener, IPdfCreateListener {
    private final ConvertTipDialog dialog;
    private final int type;

    public ConvertCallback(ConvertTipDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onSuccess(String path) {
        dialog.dismiss();
        // The context is read after dismiss; the dialog object still holds it.
        Context context = dialog.getContext();
        Class<?> target;
        // Any type other than 0 is taken as pictures to PDF.
        if (type == 0) {
            // The path is passed through a static field, set before the activity starts so that
            // the screen reads the new value.
            PicResultActivity.savePath = path;
            target = PicResultActivity.class;
        } else {
            PdfResultActivity.savePath = path;
            target = PdfResultActivity.class;
        }
        context.startActivity(new Intent(context, target));
    }

    @Override
    public void onFail(String msg) {
        // The library's failure message is not shown, only a fixed text.
        dialog.dismiss();
        ToastUtils.showShort(R.string.files_convert_fail);
    }
}
