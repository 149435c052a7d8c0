/*
 * A screen that both compresses and decompresses files, and the static isZip flag picks which job
 * it does. The add button asks for storage management permission through ZipPermissionCallback. A
 * file picked afterwards comes back in onActivityResult, where it is appended to listZip and shown
 * by ZipAdapter. When no task is running, that path is handed to compress or decompress, each of
 * which starts an RxUtil task. itemPos and isIdle are shared with those tasks to track the queue
 * position and whether work is in progress.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ZipAdapter;
import flc.ast.bean.MyZipBean;
import flc.ast.databinding.ActivityFileZipBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class FileZipActivity extends BaseAc<ActivityFileZipBinding> {

    /**
     * It is read only in initView and initData, so it must be set before the activity is created.
     * It picks the title, the add icon, the adapter's selectMode and the task type.
     */
    public static boolean isZip;

    ZipAdapter zipAdapter;
    /**
     * Index of the list entry being processed, where -1 means none. It goes up by one each time a
     * task starts and is reset after a row is deleted.
     */
    int itemPos = -1;
    /**
     * True while no task is running, and only a true value lets onActivityResult start one. It is
     * cleared as soon as a task starts.
     */
    boolean isIdle = true;

    List<MyZipBean> listZip = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_file_zip;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivFileZipBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivAddZip.setOnClickListener(this);
        mDataBinding.rvZip.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        zipAdapter = new ZipAdapter();
        mDataBinding.rvZip.setAdapter(zipAdapter);
        zipAdapter.addChildClickViewIds(R.id.ivDeleteZip);
        zipAdapter.setOnItemChildClickListener(this);
        zipAdapter.setOnItemClickListener(this);
        zipAdapter.selectMode = isZip;
    }

    @Override
    public void initData() {
        if (isZip) {
            mDataBinding.tvZipTitle.setText(R.string.file_compress);
            mDataBinding.ivAddZip.setImageResource(R.drawable.ic_zip_file_lh);
        } else {
            mDataBinding.tvZipTitle.setText(R.string.file_decompress);
            mDataBinding.ivAddZip.setImageResource(R.drawable.ic_dezip_file_lh);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAddZip) {
            getPermission();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivDeleteZip) {
            // The adapter position is used directly as an index into listZip.
            listZip.remove(position);
            zipAdapter.setList(listZip);
            zipAdapter.notifyDataSetChanged();

            // After a delete, itemPos points at the last remaining row. For example, removing one
            // of three rows leaves it at 1.
            itemPos = listZip.size() - 1;

            if (listZip.size() == 0) {
                itemPos = -1;
                mDataBinding.tvZipEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.str_permission_storage_desc))
            .callback(new ZipPermissionCallback(FileZipActivity.this))
            .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 1002 are handled, and every other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            Uri uri = data.getData();
            if (uri != null) {
                // The returned URI is converted to a file path. A null or empty path drops the
                // pick and leaves the list and the empty label unchanged.
                String path = UriUtil.uri2File(uri).getPath();
                if (path == null || TextUtils.isEmpty(path)) {
                    return;
                }

                mDataBinding.tvZipEmpty.setVisibility(View.GONE);
                // The bean holds the file name, its size as reported by FileUtils.getSize, the
                // full path and a random value from getRandom(50, 20).
                listZip.add(new MyZipBean(FileUtils.getFileName(path), FileUtils.getSize(path), path, getRandom(50, 20)));
                zipAdapter.setList(listZip);

                // Only the first file, or one picked after the queue has run out (isIdle again),
                // starts a task; later picks only join the queue.
                if (isIdle) {
                    isIdle = false;
                    // Starting from -1, the first task gets index 0.
                    itemPos++;

                    if (isZip) {
                        compress(path);
                    } else {
                        decompress(path);
                    }
                }
            }
        }
    }

    /**
     * nextInt(max) yields 0..max-1, the modulo folds that into 0..max-min, and adding min shifts
     * the result up. With 50 and 20, nextInt gives 0..49, % 31 gives 0..30, and the result lies
     * between 20 and 50 inclusive.
     */
    private int getRandom(int max, int min) {
        Random random = new Random();
        return random.nextInt(max) % (max - min + 1) + min;
    }

    void compress(String filePath) {
        // The task receives this activity so it can reach the shared list and state fields while
        // it runs.
        RxUtil.create(new CompressTask(this, filePath));
    }

    void decompress(String filePath) {
        // Output goes to a MyUnZip folder under the work root, in a subfolder named after the
        // archive without its extension.
        String path = PathUtils.getInternalAppFilesPath() + "/MyUnZip/" + FileUtils.getFileNameNoExtension(filePath);

        // The archive File and the target folder path are both passed to DecompressTask, which
        // RxUtil runs.
        File zipFile = FileUtils.getFileByPath(filePath);
        RxUtil.create(new DecompressTask(this, zipFile, path));
    }

    /**
     * The back button's click (the target of ClickHandler's back case for this screen).
     */
    public static void goBack(FileZipActivity activity, View v) {
        activity.onBackPressed();
    }
}
