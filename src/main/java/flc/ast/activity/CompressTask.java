package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Zips one queued file into the work root's MyZip folder (same name, ".zip"), then marks its row
 * done and starts the next queued file, if any.
 */
public class CompressTask implements RxUtil.Callback<Boolean> {
    private final FileZipActivity activity;
    private final String path;

    public CompressTask(FileZipActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // The extension is dropped, so "a/report.pdf" becomes "<files>/MyZip/report.zip". Two
        // files with the same base name map to the same zip path.
        String zipPath = PathUtils.getInternalAppFilesPath() + "/MyZip/" + FileUtils.getFileNameNoExtension(path) + ".zip";
        boolean ok;
        try {
            // If the file cannot be created, the short-circuit skips the zip. Any exception also
            // counts as a failure, so accept still runs and the queue keeps moving.
            ok = FileUtils.createOrExistsFile(zipPath) && ZipUtils.zipFile(path, zipPath);
        } catch (Exception e) {
            ok = false;
        }
        emitter.onNext(ok);
    }

    @Override
    public void accept(Boolean ok) {
        next(activity, ok, R.string.files_zip_fail);
    }

    /**
     * Marks the running row done (or reports the failure) and starts the next queued file; with
     * none left, the next pick starts a task at once.
     */
    static void next(FileZipActivity activity, boolean ok, int failText) {
        // The result can arrive after the screen is closed. In that case nothing is marked and no
        // further task starts.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A row is marked only while itemPos still points into listZip.
        if (activity.itemPos >= 0 && activity.itemPos < activity.listZip.size()) {
            if (ok) {
                activity.listZip.get(activity.itemPos).setProgress(100);
                activity.zipAdapter.notifyItemChanged(activity.itemPos);
            } else {
                ToastUtils.showShort(failText);
            }
        }
        // With itemPos 2 and five rows, row 3 runs next. The mode is read from isZip at this
        // moment, not when the queue began.
        if (activity.itemPos + 1 < activity.listZip.size()) {
            activity.itemPos++;
            String nextPath = activity.listZip.get(activity.itemPos).getPath();
            if (FileZipActivity.isZip) {
                activity.compress(nextPath);
            } else {
                activity.decompress(nextPath);
            }
        } else {
            // Nothing is left to run, so the next pick starts a task at once.
            activity.isIdle = true;
        }
    }
}
