/*
 * Dialog shown while a conversion runs between PDF and images. A type of 0 selects the
 * PDF-to-picture text, and any other value selects picture-to-PDF. initView shows a random
 * starting progress and posts a DelayedDismissTask half a second later. The conversions are
 * started from outside through the static entry points, which hand selPath or listSel to PdfUtil
 * together with a ConvertCallback tagged 0 or 1.
 */
package flc.ast.dialog;

import tasks.DelayedDismissTask;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.pdf.lib.model.PdfUtil;

import flc.ast.R;
import flc.ast.databinding.DialogConvertTipBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import callback.ConvertCallback;
import callback.ConvertTipListener;

import stark.common.basic.base.BaseSmartDialog;

public class ConvertTipDialog extends BaseSmartDialog<DialogConvertTipBinding> implements View.OnClickListener {
    /**
     * Must be set before the dialog is shown, because initView reads it once to choose the
     * message.
     */
    public int type;
    /**
     * PDF path read by pdfConvImg, and it stays empty until a caller sets it.
     */
    public String selPath = "";
    /**
     * Image paths read by imgConvPdf. The list starts empty and is passed to PdfUtil as is.
     */
    public List<String> listSel = new ArrayList<>();

    private ConvertTipListener listener;

    public ConvertTipDialog(@NonNull Context context) {
        super(context);
    }

    // Entry points that let helper classes start the private conversions
    public static void startImgConvPdf(ConvertTipDialog dialog) {
        dialog.imgConvPdf();
    }

    public static void startPdfConvImg(ConvertTipDialog dialog) {
        dialog.pdfConvImg();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_convert_tip;
    }

    public void setListener(ConvertTipListener listener) {
        // The listener is not kept.
    }

    @Override
    public void initView(View view) {
        if (type == 0) {
            mDataBinding.tvConvertTip.setText(getContext().getString(R.string.pdf_to_pic_converting));
        } else {
            mDataBinding.tvConvertTip.setText(getContext().getString(R.string.pic_to_pdf_converting));
        }
        // nextInt(50) yields 0 to 49, so the shown value runs from 10 to 59; a draw of 0 displays
        // 10 followed by the percent unit.
        int progress = new Random().nextInt(50) + 10;
        mDataBinding.seekBar.setProgress(progress);
        mDataBinding.tvConvertPercent.setText(progress + getContext().getString(R.string.unit_percent));
        // The no-argument Handler uses the calling thread's looper, so initView must run on a
        // looper thread such as the main thread. The task runs 500 ms later.
        new Handler().postDelayed(new DelayedDismissTask(this, 19), 500L);
    }

    @Override
    public void onClick(View v) {

    }

    private void pdfConvImg() {
        // Tag 0 pairs the callback with the PDF-to-image direction, matching type 0 above.
        PdfUtil.pdf2Img(selPath, new ConvertCallback(this, 0));
    }

    private void imgConvPdf() {
        // Tag 1 marks the image-to-PDF direction. The callback receives this dialog as well.
        PdfUtil.img2Pdf(listSel, new ConvertCallback(this, 1));
    }
}
