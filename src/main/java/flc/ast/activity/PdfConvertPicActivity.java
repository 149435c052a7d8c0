/*
 * Lists PDF files and lets the user pick exactly one to convert into pictures. initView puts
 * PdfAdapter in a single-column list and routes both row taps and the convert button back into
 * this activity. initData shows a count of zero and starts loading PDFs through RxUtil. A row tap
 * moves the selected flag from the previously chosen row to the tapped one and records that row's
 * path in selPath. The convert button needs that path before it opens ConvertTipDialog in mode 0
 * with it.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PdfAdapter;
import flc.ast.databinding.ActivityPdfConvertPicBinding;
import flc.ast.dialog.ConvertTipDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PdfConvertPicActivity extends BaseAc<ActivityPdfConvertPicBinding> {
    /**
     * Empty means nothing has been chosen yet; the convert button tests this with
     * TextUtils.isEmpty.
     */
    private String selPath = "";
    PdfAdapter pdfAdapter;
    /**
     * Index of the row last marked selected. It starts at 0, so the first tap clears row 0's flag
     * before setting the tapped row.
     */
    private int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_pdf_convert_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPdfConvertPicBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.llCp.setOnClickListener(this);

        mDataBinding.rvPdf.setLayoutManager(new LinearLayoutManager(mContext));
        pdfAdapter = new PdfAdapter();
        mDataBinding.rvPdf.setAdapter(pdfAdapter);
        pdfAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old row before marking the new one keeps at most one row flagged. Tapping
        // the same row clears it and then sets it again.
        pdfAdapter.getItem(oldPosition).setSelected(false);
        oldPosition = position;
        pdfAdapter.getItem(position).setSelected(true);
        // A full refresh redraws both the row that lost the flag and the row that gained it.
        pdfAdapter.notifyDataSetChanged();
        selPath = pdfAdapter.getItem(position).getPath();
        // The count is fixed at 1 because only one PDF can be chosen.
        mDataBinding.llCp.setText(getString(R.string.string_pdf_pic_select, 1));
    }

    @Override
    public void initData() {
        mDataBinding.llCp.setText(getString(R.string.string_pdf_pic_select, 0));
        getPdfData();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.llCp) {
            if (TextUtils.isEmpty(selPath)) {
                ToastUtils.showShort(getString(R.string.please_select_pdf));
            } else {
                showConvertTipDialog();
            }
        }
    }

    private void showConvertTipDialog() {
        ConvertTipDialog convertTipDialog = new ConvertTipDialog(mContext);
        convertTipDialog.type = 0;
        convertTipDialog.selPath = selPath;
        convertTipDialog.show();
    }

    private void getPdfData() {
        List listPdfFolder = new ArrayList<>();
        List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("application/pdf");
        // Only files of the PDF MIME type are requested from the loader.
        RxUtil.create(new PdfDataLoader(this, mimeTypes, listPdfFolder));
    }

    /**
     * The back button's click (the target of ClickHandler's back case for this screen).
     */
    public static void onViewClick(PdfConvertPicActivity activity, View v) {
        activity.onBackPressed();
    }
}
