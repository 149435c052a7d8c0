package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Renames the shown PDF to the new name (extension kept), updates savePath, hides the progress
 * dialog and reports the outcome.
 */
public class RenameTask implements RxUtil.Callback<String> {
    private final PdfResultActivity activity;
    private final String newName;

    public RenameTask(PdfResultActivity activity, String newName) {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        emitter.onNext(rename(PdfResultActivity.savePath, newName));
    }

    @Override
    public void accept(String newPath) {
        activity.dismissDialog();
        // An empty string means failure. savePath then keeps the old path.
        if (newPath.isEmpty()) {
            ToastUtils.showShort(R.string.files_rename_fail);
            return;
        }
        PdfResultActivity.savePath = newPath;
        ToastUtils.showShort(R.string.files_rename_success);
    }

    /**
     * Renames the file at path to newName plus its old extension; returns the new path, or "" if
     * a file of that name exists or the rename fails. An unchanged name counts as done.
     */
    static String rename(String path, String newName) {
        String ext = FileUtils.getFileExtension(path);
        // For "/x/a.pdf" with "b", this gives "b.pdf". A path with no extension gives plain "b".
        String fullName = ext.isEmpty() ? newName : newName + "." + ext;
        // The directory part keeps its trailing separator: "/x/" plus "b.pdf" gives "/x/b.pdf".
        String newPath = FileUtils.getDirName(path) + fullName;
        // This is a whole-path comparison, so any difference, case included, goes on to a real
        // rename.
        if (newPath.equals(path)) {
            return path;
        }
        return FileUtils.rename(path, fullName) ? newPath : "";
    }
}
