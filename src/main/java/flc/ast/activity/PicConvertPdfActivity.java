/*
 * Lists pictures for multiple selection and converts the chosen ones into a PDF. initView puts
 * PictureAdapter in a single-column list and sends row taps and the convert button to this
 * activity. initData shows a count of zero and loads images through ImageDataLoader. Each tap
 * toggles a row's checked flag and adds or removes that row's path in listSel, whose size drives
 * the count shown on the button. The convert button refuses an empty selection; otherwise it opens
 * ConvertTipDialog in mode 1 with the list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureAdapter;
import flc.ast.databinding.ActivityPicConvertPdfBinding;
import flc.ast.dialog.ConvertTipDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PicConvertPdfActivity extends BaseAc<ActivityPicConvertPdfBinding> {
    /**
     * Paths are kept in the order their rows were checked, not in list order.
     */
    private List<String> listSel = new ArrayList<>();
    PictureAdapter pictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_convert_pdf;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPicConvertPdfBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.llCp.setOnClickListener(this);

        mDataBinding.rvPicture.setLayoutManager(new LinearLayoutManager(mContext));
        pictureAdapter = new PictureAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (pictureAdapter.getItem(position).isChecked()) {
            pictureAdapter.getItem(position).setChecked(false);
            // The path is removed by value, not by index. For example, checking rows 2 then 5
            // gives [p2, p5], and unchecking row 2 leaves [p5].
            listSel.remove(pictureAdapter.getItem(position).getPath());
        } else {
            pictureAdapter.getItem(position).setChecked(true);
            listSel.add(pictureAdapter.getItem(position).getPath());
        }
        // Only the tapped row is redrawn, because a toggle changes no other row.
        pictureAdapter.notifyItemChanged(position);
        // For example, after three checks and one uncheck the button shows a count of 2.
        mDataBinding.llCp.setText(getString(R.string.string_pdf_pic_select, listSel.size()));
    }

    @Override
    public void initData() {
        mDataBinding.llCp.setText(getString(R.string.string_pdf_pic_select, 0));
        getData();
    }

    private void getData() {
        RxUtil.create(new ImageDataLoader(this));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.llCp) {
            if (listSel.size() == 0) {
                ToastUtils.showShort(getString(R.string.please_select_pic));
            } else {
                showConvertTipDialog();
            }
        }
    }

    private void showConvertTipDialog() {
        ConvertTipDialog convertTipDialog = new ConvertTipDialog(mContext);
        convertTipDialog.type = 1;
        // The dialog receives this same list object, so taps made later on this screen change what
        // the dialog holds.
        convertTipDialog.listSel = listSel;
        convertTipDialog.show();
    }

    /**
     * The back button's click (the target of ClickHandler's back case for this screen).
     */
    public static void onViewClick(PicConvertPdfActivity activity, View v) {
        activity.onBackPressed();
    }
}
