package flc.ast.fragment;

import flc.ast.adapter.SelPictureAdapter;
import flc.ast.adapter.SelVideoAdapter;

import stark.common.basic.utils.RxUtil;

import callback.VideoLoadTask;

/**
 * Video grid for transfer, four columns, keyed in the shared selection by uri. It is the picture
 * tab with videos: same layout (a grid and its empty text) and the same select toggle.
 */
public class VideoFragment extends PictureFragment {

    @Override
    protected void getData() {
        RxUtil.create(new VideoLoadTask(this));
    }

    @Override
    protected SelPictureAdapter newAdapter() {
        // Must be a SelPictureAdapter so the inherited grid and select toggle use it unchanged.
        return new SelVideoAdapter();
    }

    @Override
    protected int fileType() {
        // 2 is the video code listed in SelectFileBean.
        return 2;
    }
}
