/*
 * Shows internal storage use and acts as the entry point to the file tools. initData reads the
 * storage figures once and fills in the total size, a used-percentage progress bar and its text.
 * The compress and privacy buttons open their screens directly. The manage and picture buttons
 * first request a permission through StkPermissionHelper and pass this fragment to a callback
 * object that receives the result.
 */
package flc.ast.fragment;

import android.os.StatFs;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.R;
import flc.ast.activity.FileCompressActivity;
import flc.ast.activity.PrivacyFileActivity;
import flc.ast.databinding.FragmentFileManageBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import callback.ManagePermissionCallback;
import callback.PicturePermissionCallback;

public class FileManageFragment extends BaseNoModelFragment<FragmentFileManageBinding> {

    /**
     * Requests the manage-external-storage permission along with its explanatory text;
     * ManagePermissionCallback receives the outcome.
     */
    private void getManagePermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.permission_manage_storage_desc))
            .callback(new ManagePermissionCallback(this)).request();
    }

    /**
     * Asks for the permission named by this string, described by the picture-permission text;
     * PicturePermissionCallback receives the outcome.
     */
    private void getPicturePermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.permission_picture_desc))
            .callback(new PicturePermissionCallback(this)).request();
    }

    @Override
    public void initData() {
        StatFs statFs = StorageUtil.getInternalMemory();
        long internalTotal = statFs.getTotalBytes();
        // Used space is total minus available bytes, so space that StatFs does not report as
        // available to apps also counts as used.
        long internalUsed = statFs.getTotalBytes() - statFs.getAvailableBytes();
        // The percentage is rounded to the nearest whole number. For example, with 200 total bytes
        // and 50 available, used is 150, and 150 * 100 / 200 gives 75.
        int progress = Math.round(internalUsed * 100.0f / statFs.getTotalBytes());
        // ConvertUtils formats the total in the best-fitting unit with zero decimal places.
        mDataBinding.storageTotalText.setText(getString(R.string.storage_total_label) + (ConvertUtils.byte2FitMemorySize(internalTotal, 0)));
        mDataBinding.storageProgress.setProgress(progress);
        mDataBinding.usedPercentText.setText(progress +  getString(R.string.unit_percent));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statView1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statView5);
        mDataBinding.compressBtn.setOnClickListener(this);
        mDataBinding.privacyBtn.setOnClickListener(this);
        mDataBinding.manageBtn.setOnClickListener(this);
        mDataBinding.pictureBtn.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.compressBtn:
                startActivity(FileCompressActivity.class);
                break;
            case R.id.privacyBtn:
                startActivity(PrivacyFileActivity.class);
                break;
            case R.id.manageBtn:
                getManagePermission();
                break;
            case R.id.pictureBtn:
                getPicturePermission();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_file_manage;
    }
}
