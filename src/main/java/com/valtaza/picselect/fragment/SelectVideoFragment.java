/*
 * The picker page for the activity's videos, with index 2; it also gives the adapter a navigator,
 * so video cells show a play mark.
 */
package com.valtaza.picselect.fragment;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.picselect.MultiCallbackHolder;

import java.util.List;

/** Picker page with the videos; the play mark opens a video's preview. */
public class SelectVideoFragment extends BaseSelectFragment {

    @Override
    public void initView() {
        super.initView();
        // mAdapter exists only after super.initView(); once the navigator is set, convert stops
        // hiding the play mark, and a tap on the mark calls onPreview.
        mAdapter.setNavigator(new MultiCallbackHolder(this, 0));
    }

    @Override
    protected int getIndex() {
        return 2;
    }

    @Override
    protected List<SelectMediaEntity> getMediaList(PictureSelectActivity activity) {
        return activity.mVideoList;
    }
}
