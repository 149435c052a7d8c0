package com.valtaza.picselect.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.adapter.SelectMediaAdapter;
import com.valtaza.picselect.databinding.FragmentPictureSelectBinding;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.picselect.PictureSelectClickListener;

import flc.ast.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * One page of the picker: a grid of the activity's media of one kind. A check change makes the
 * activity renumber the selection on every page.
 */
public abstract class BaseSelectFragment extends BaseNoModelFragment<FragmentPictureSelectBinding> {

    protected SelectMediaAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_picture_select;
    }

    @Override
    public void initView() {
        // The cast requires this page to be hosted only by PictureSelectActivity.
        PictureSelectActivity activity = (PictureSelectActivity) getActivity();
        // Every page gets the activity's own selection list, so numbering matches across pages.
        mAdapter = new SelectMediaAdapter(activity.mSelectList);
        mAdapter.setOnCheckListener(new PictureSelectClickListener(this, getIndex()));
        // Three columns per row.
        mDataBinding.rvPs.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvPs.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        refresh();
    }

    /** Shows the activity's current media of this page's kind, with fresh selection numbers. */
    public void refresh() {
        // The activity can refresh all pages before this page's view exists. In that case this
        // does nothing, and initData shows the data later.
        if (mAdapter != null) {
            mAdapter.setList(getMediaList((PictureSelectActivity) getActivity()));
        }
    }

    /** The page's index for PictureSelectClickListener: 0 all, 1 photos, 2 videos. */
    protected abstract int getIndex();

    /**
     * Returns the activity's live list, not a copy.
     */
    protected abstract List<SelectMediaEntity> getMediaList(PictureSelectActivity activity);
}
