/*
 * Queries pictures on a background thread through PictureSelectActivity.queryMedia and hands the
 * resulting list to PictureFragment's adapter, replacing what it showed. doBackground emits once,
 * and accept then runs with that list.
 */
package callback;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.fragment.PictureFragment;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/** Lists the device's pictures (newest first) from the media store into PictureFragment's grid. */
public class PictureLoadTask implements RxUtil.Callback<List<SelectMediaEntity>> {
    private final PictureFragment fragment;

    public PictureLoadTask(PictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        // The false flag here, where VideoLoadTask passes true, is the one difference between the
        // two background queries.
        emitter.onNext(PictureSelectActivity.queryMedia(fragment.requireContext(), false, null));
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        PictureFragment.getPictureAdapter(fragment).setList(list);
    }
}
