/*
 * The picker page that lists the activity's photos, and passes index 1 to the check listener the
 * base class creates.
 */
package com.valtaza.picselect.fragment;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.List;

/** Picker page with the pictures. */
public class SelectPhotoFragment extends BaseSelectFragment {

    @Override
    protected int getIndex() {
        return 1;
    }

    @Override
    protected List<SelectMediaEntity> getMediaList(PictureSelectActivity activity) {
        return activity.mPhotoList;
    }
}
