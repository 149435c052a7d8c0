package flc.ast.activity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import flc.ast.bean.MyFileBean;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's documents of the given MIME types (newest first) from the media store and
 * shows them in MyFileActivity, or its empty view when there are none.
 */
public class LoadFilesTask implements RxUtil.Callback<List<MyFileBean>> {
    private final MyFileActivity activity;
    private final List<String> mimeTypes;

    public LoadFilesTask(MyFileActivity activity, List<String> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    @Override
    public void doBackground(ObservableEmitter<List<MyFileBean>> emitter) {
        List<MyFileBean> list = new ArrayList<>();
        for (String path : queryFiles(activity.getApplicationContext(), mimeTypes)) {
            list.add(new MyFileBean(path));
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<MyFileBean> list) {
        // This appends to listShow rather than replacing it, so a second load adds the same rows
        // again.
        activity.listShow.addAll(list);
        activity.fileAdapter.setList(activity.listShow);
        // The empty view and the list are toggled together, so exactly one of them is visible.
        boolean empty = activity.listShow.isEmpty();
        activity.mDataBinding.rvFile.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.mDataBinding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Paths of the existing files in the media store's files table whose MIME type is one of
     * mimeTypes, newest first. The types travel as selection arguments.
     */
    static List<String> queryFiles(Context context, List<String> mimeTypes) {
        List<String> paths = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        // There is one placeholder per type: three types give "mime_type IN (?,?,?)". The type
        // values travel in args, never in the SQL text.
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        String[] args = mimeTypes.toArray(new String[0]);
        // Try-with-resources closes the cursor on every exit, including the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            // A content query can return null. Then the result is an empty list, not an exception.
            if (cursor == null) {
                return paths;
            }
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only projected column.
                String path = cursor.getString(0);
                // Rows for deleted files or for directories are skipped.
                if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        }
        return paths;
    }
}
