/*
 * Runs the same two steps as the picture task. queryMedia with the flag set to true runs in the
 * background, and accept sets the emitted list on an adapter, replacing its previous contents.
 */
package callback;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.VideoFragment;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/** Lists the device's videos (newest first) from the media store into VideoFragment's grid. */
public class VideoLoadTask implements RxUtil.Callback<List<SelectMediaEntity>> {
    private final VideoFragment fragment;

    public VideoLoadTask(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        // Passing true where PictureLoadTask passes false is what separates this query from the
        // picture query; the null argument is passed the same way.
        emitter.onNext(PictureSelectActivity.queryMedia(fragment.requireContext(), true, null));
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        PictureFragment.getPictureAdapter(fragment).setList(list);
    }
}
