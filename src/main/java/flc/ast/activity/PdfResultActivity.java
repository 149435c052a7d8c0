/*
 * Shows a converted PDF and lets the user rename it. savePath is static and must be set before
 * this screen starts, because initData opens that file in the viewer at page 0 with vertical
 * swiping. The rename button opens FileNameDialog prefilled with the current name without its
 * extension. The name the user enters shows an exporting dialog and hands the work to RenameTask
 * through RxUtil.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.github.barteksc.pdfviewer.PDFView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPdfResultBinding;
import flc.ast.dialog.FileNameDialog;

import java.io.File;

import stark.common.basic.utils.RxUtil;

public class PdfResultActivity extends BaseAc<ActivityPdfResultBinding> {
    /**
     * Being static, it is shared by every instance and keeps its last value after the screen
     * closes.
     */
    public static String savePath;

    @Override
    public int onCreate() {
        return R.layout.activity_pdf_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivPdfResultBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.llRename.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.pdfView.fromFile(new File(savePath))
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .load();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.llRename) {
            showFileNameDialog();
        }
    }

    private void renameFile(String fileName) {
        // The progress dialog opens before the background task is queued.
        showDialog(getString(R.string.string_exporting));
        RxUtil.create(new RenameTask(this, fileName));
    }

    private void showFileNameDialog() {
        FileNameDialog fileNameDialog = new FileNameDialog(mContext);
        fileNameDialog.name = FileUtils.getFileNameNoExtension(savePath);
        fileNameDialog.setListener(fileName -> renameFile(fileName));
        fileNameDialog.show();
    }

    /**
     * The back button's click (the target of ClickHandler's back case for this screen).
     */
    public static void onViewClick(PdfResultActivity activity, View v) {
        activity.onBackPressed();
    }
}
