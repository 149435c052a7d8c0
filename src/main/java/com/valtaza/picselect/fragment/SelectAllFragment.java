/*
 * The picker page that lists every picture and video, and passes index 0 to the check listener the
 * base class creates.
 */
package com.valtaza.picselect.fragment;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.List;

/** Picker page with all pictures and videos. */
public class SelectAllFragment extends BaseSelectFragment {

    @Override
    protected int getIndex() {
        return 0;
    }

    @Override
    protected List<SelectMediaEntity> getMediaList(PictureSelectActivity activity) {
        return activity.mAllList;
    }
}
