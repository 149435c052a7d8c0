/*
 * Shows a converted picture and lets the user rename it. savePath is static and must be set before
 * launch; initData loads that path into the result image with Glide. Rename opens FileNameDialog
 * prefilled with the file name minus its extension. The entered name brings up an exporting dialog
 * and starts RenameImageTask through RxUtil.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicResultBinding;
import flc.ast.dialog.FileNameDialog;

import stark.common.basic.utils.RxUtil;

public class PicResultActivity extends BaseAc<ActivityPicResultBinding> {
    /**
     * Shared by all instances, and it keeps its value after this screen closes.
     */
    public static String savePath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivPicResultBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.llRename.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(savePath).into(mDataBinding.ivPicResult);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.llRename) {
            showFileNameDialog();
        }
    }

    private void showFileNameDialog() {
        //重命名弹窗
        FileNameDialog fileNameDialog = new FileNameDialog(mContext);
        fileNameDialog.name = FileUtils.getFileNameNoExtension(savePath);
        fileNameDialog.setListener(fileName -> renameFile(fileName));
        fileNameDialog.show();
    }

    private void renameFile(String fileName) {
        // The exporting dialog appears before the rename task is queued.
        showDialog(getString(R.string.string_exporting));
        RxUtil.create(new RenameImageTask(this, fileName));
    }

    /**
     * The back button's click (the target of ClickHandler's back case for this screen).
     */
    public static void onViewClick(PicResultActivity activity, View v) {
        activity.onBackPressed();
    }
}
