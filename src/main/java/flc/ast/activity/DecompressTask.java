package flc.ast.activity;

import com.blankj.utilcode.util.ZipUtils;

import flc.ast.R;

import java.io.File;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Extracts one queued zip into its output folder, then marks its row done and starts the next
 * queued file, if any.
 */
public class DecompressTask implements RxUtil.Callback<Boolean> {
    private final FileZipActivity activity;
    private final File zipFile;
    private final String outDir;

    public DecompressTask(FileZipActivity activity, File zipFile, String outDir) {
        this.activity = activity;
        this.zipFile = zipFile;
        this.outDir = outDir;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        boolean ok;
        try {
            // A null result from unzipFile counts as a failure, as does any exception. Either way
            // accept runs, so the queue moves on.
            ok = ZipUtils.unzipFile(zipFile, new File(outDir)) != null;
        } catch (Exception e) {
            ok = false;
        }
        emitter.onNext(ok);
    }

    @Override
    public void accept(Boolean ok) {
        // Uses CompressTask's queue step, with the unzip failure text.
        CompressTask.next(activity, ok, R.string.files_unzip_fail);
    }
}
