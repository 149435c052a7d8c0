/*
 * Runs as an RxUtil callback. doBackground gets the pictures from
 * PictureSelectActivity.queryMedia, drops each entry whose path is empty or is no longer a regular
 * file, and emits the trimmed list. accept then gives that list to the activity's pictureAdapter.
 * The activity passed in is both the context for the query and the owner of the adapter.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures (newest first) from the media store into PicConvertPdfActivity's
 * list, leaving out entries whose file is missing.
 */
public class ImageDataLoader implements RxUtil.Callback<List<SelectMediaEntity>> {
    private final PicConvertPdfActivity activity;

    public ImageDataLoader(PicConvertPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        List<SelectMediaEntity> list = PictureSelectActivity.queryMedia(activity, false, null);
        // The loop removes entries through the iterator so that it can drop items while walking
        // the list; calling list.remove inside a for-each loop would break the iteration.
        Iterator<SelectMediaEntity> it = list.iterator();
        while (it.hasNext()) {
            String path = it.next().getPath();
            if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
                it.remove();
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        activity.pictureAdapter.setList(list);
    }
}
