/*
 * Lists the files in one private folder, myPrivacy/<folderName> under the app's internal files
 * directory, and lets the user select and delete them. The static folderName must be set before
 * the screen opens. onResume reloads the list, so files added through MyFileActivity appear on
 * return. An edit mode switches the adapter into selection mode and shows the edit bar. Selected
 * paths collect in listSel, and delete removes them. Back leaves edit mode first and only finishes
 * the activity when edit mode is already off.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityFolderBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

public class FolderActivity extends BaseAc<ActivityFolderBinding> {

    /**
     * Name of the subfolder of myPrivacy being shown. It is also read by MyFileActivity as the
     * import target.
     */
    public static String folderName;

    private List<MyFileBean> listShow = new ArrayList<>();
    private FileAdapter fileAdapter;
    /**
     * Paths of the selected files, kept in step with each bean's selected flag by
     * onItemClickCallback.
     */
    private List<String> listSel = new ArrayList<>();
    private boolean isEdit;

    @Override
    public int onCreate() {
        return R.layout.activity_folder;
    }

    @Override
    public void initView() {
        mDataBinding.ivFolderBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivRemove.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new FileAdapter();
        // isEdit is still false here, so the list starts without selection controls.
        fileAdapter.selectMode = isEdit;
        mDataBinding.rvFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Leaving edit mode reloads the folder, which rebuilds the beans from their paths and so
        // redraws the list without selection mode.
        if (isEdit) {
            isEdit = false;
            fileAdapter.selectMode = false;
            getData();
            mDataBinding.llFolderEdit.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAdd) {
            startActivity(MyFileActivity.class);
        } else if (id == R.id.ivEdit) {
            // Pressing edit again while already editing does nothing, so the current selection
            // survives.
            if (isEdit) return;
            isEdit = true;
            fileAdapter.selectMode = true;
            fileAdapter.notifyDataSetChanged();
            listSel.clear();
            mDataBinding.llFolderEdit.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivRemove || id == R.id.ivDelete) {
            delete();
        }
    }

    /**
     * Shows a dialog, then deletes after a one-second delay on a Handler created on the calling
     * thread. Each selected path is deleted, the list is reloaded, and the dialog is closed.
     */
    private void delete() {
        showDialog(getString(R.string.removing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (String s : listSel) {
                    FileUtils.delete(s);
                }
                getData();
                cancelDialog();
            }
        }, 1000L);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps outside edit mode are ignored. Inside edit mode they toggle the item and add or
        // remove its path in listSel so the two stay matched.
        if (isEdit) {
            if (fileAdapter.getItem(position).isSelected()) {
                fileAdapter.getItem(position).setSelected(false);
                listSel.remove(fileAdapter.getItem(position).getPath());
            } else {
                fileAdapter.getItem(position).setSelected(true);
                listSel.add(fileAdapter.getItem(position).getPath());
            }
            fileAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume picks up files imported in MyFileActivity.
        super.onResume();
        getData();
    }

    private void getData() {
        listShow.clear();
        // Only the top level of the folder is listed; subfolders are not descended into.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myPrivacy/" + folderName), false);

        if (files.size() > 0) {
            for (File file : files) {
                listShow.add(new MyFileBean(file.getPath()));
            }
        }

        mDataBinding.tvFolderName.setText(folderName);

        // An empty folder hides the list and shows the empty label instead of clearing the
        // adapter.
        if (listShow.size() > 0) {
            fileAdapter.setList(listShow);
            mDataBinding.rvFile.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvFile.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.permission_storage_folder_desc))
            .callback(new FolderPermissionCallback(FolderActivity.this))
            .request();
    }

    /**
     * The back button's click (the target of ClickHandler's back case for this screen).
     */
    public static void goBack(FolderActivity activity, View v) {
        activity.onBackPressed();
    }
}
