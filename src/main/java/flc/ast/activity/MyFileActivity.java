/*
 * Lists document files of five MIME types, loaded by LoadFilesTask through RxUtil. The user
 * toggles a selection on them. Import copies each selected file into
 * myPrivacy/<FolderActivity.folderName>, reports the result in a toast and closes, so
 * FolderActivity.folderName must be set before this screen is used.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyFileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityMyFileBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class MyFileActivity extends BaseAc<ActivityMyFileBinding> {

    MyFileAdapter fileAdapter;
    List<MyFileBean> listShow = new ArrayList<>();
    /**
     * Paths of the selected files, matched to each bean's selected flag by onItemClickCallback.
     */
    private List<String> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_my_file;
    }

    @Override
    public void initView() {
        mDataBinding.ivMyFileBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvImport.setOnClickListener(this);
        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new MyFileAdapter();
        mDataBinding.rvFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvImport) {
            // With nothing selected, import only shows a toast and the screen stays open.
            if (listSel.size() == 0) {
                ToastUtils.showShort(getString(R.string.please_select_file));
                return;
            }

            boolean copied = true;
            for (String s : listSel) {
                // Each copy gets a freshly generated path in the folder and keeps the source
                // file's extension.
                String filePath = FileUtil.generateFilePath("/myPrivacy/" + FolderActivity.folderName, "." + FileUtils.getFileExtension(s));
                // Using &= rather than && means FileUtils.copy still runs for every later file
                // after one copy fails.
                copied &= FileUtils.copy(s, filePath);
            }

            // The success toast only when every copy succeeded.
            ToastUtils.showShort(getString(copied ? R.string.import_folder_success : R.string.import_folder_fail));

            // The screen closes whether or not the copies succeeded.
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each tap flips the item's selected flag and adds or removes its path in listSel.
        if (fileAdapter.getItem(position).isSelected()) {
            fileAdapter.getItem(position).setSelected(false);
            listSel.remove(fileAdapter.getItem(position).getPath());
        } else {
            fileAdapter.getItem(position).setSelected(true);
            listSel.add(fileAdapter.getItem(position).getPath());
        }
        fileAdapter.notifyItemChanged(position);
    }

    private void getData() {
        List<String> list = new ArrayList<>();
        list.add("application/msword");
        list.add("application/vnd.ms-excel");
        list.add("application/vnd.ms-powerpoint");
        list.add("application/pdf");
        list.add("text/plain");

        listShow.clear();

        // The loading task receives this activity and the MIME type list, and fills the list after
        // listShow has been cleared.
        RxUtil.create(new LoadFilesTask(this, list));
    }

    /**
     * The back button's click (the target of ClickHandler's back case for this screen).
     */
    public static void goBack(MyFileActivity activity, View v) {
        activity.onBackPressed();
    }
}
