/*
 * The background step renames the file at PicResultActivity.savePath through RenameTask.rename.
 * accept then dismisses the activity's dialog and stores the new path back into the shared static
 * savePath, but only when the result is not empty.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Renames the shown picture to the new name (extension kept), updates savePath, hides the
 * progress dialog and reports the outcome.
 */
public class RenameImageTask implements RxUtil.Callback<String> {
    private final PicResultActivity activity;
    private final String newName;

    public RenameImageTask(PicResultActivity activity, String newName) {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        emitter.onNext(RenameTask.rename(PicResultActivity.savePath, newName));
    }

    @Override
    public void accept(String newPath) {
        activity.dismissDialog();
        // An empty string is how RenameTask.rename reports failure, so savePath keeps the old path
        // in that case.
        if (newPath.isEmpty()) {
            ToastUtils.showShort(R.string.files_rename_fail);
            return;
        }
        PicResultActivity.savePath = newPath;
        ToastUtils.showShort(R.string.files_rename_success);
    }
}
