package com.valtaza.picselect.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.listener.ActivityNavigator;

import flc.ast.R;

import java.util.List;

import stark.common.basic.utils.TimeUtil;

/**
 * Grid of pictures and videos. A tap toggles the item's check and reports it to the check
 * listener; a checked item shows its number in the selection order. With a navigator set, the
 * play mark opens the item's preview.
 */
public class SelectMediaAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {

    /**
     * This is the activity's list, shared and not copied, so every page sees the same order.
     */
    private final List<SelectMediaEntity> mSelectList;
    private View.OnClickListener mOnCheckListener;
    private ActivityNavigator mNavigator;

    /** @param selectList the checked items in the order they were checked */
    public SelectMediaAdapter(List<SelectMediaEntity> selectList) {
        super(R.layout.item_ps_media);
        mSelectList = selectList;
        // The tap only flips the flag. Numbers change on screen only after the check listener
        // leads to a new setList.
        setOnItemClickListener((adapter, view, position) -> {
            SelectMediaEntity item = getItem(position);
            item.setChecked(!item.isChecked());
            if (mOnCheckListener != null) {
                mOnCheckListener.onClick(view);
            }
        });
        addChildClickViewIds(R.id.ivPsPlay);
        // The play mark is gone while mNavigator is null, so this is reached only after
        // setNavigator.
        setOnItemChildClickListener((adapter, view, position) -> mNavigator.onPreview(position, getItem(position)));
    }

    public void setOnCheckListener(View.OnClickListener listener) {
        mOnCheckListener = listener;
    }

    public void setNavigator(ActivityNavigator navigator) {
        mNavigator = navigator;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivPsImg));
        // Lookup is by identity, because the entity has no equals. Position 0 shows "1", so the
        // third checked item shows "3".
        int index = mSelectList.indexOf(item);
        holder.setText(R.id.tvPsIndex, index < 0 ? "" : String.valueOf(index + 1));
        holder.setBackgroundResource(R.id.tvPsIndex, index < 0 ? R.drawable.bg_ps_check : R.drawable.bg_ps_checked);
        // Pictures keep duration 0, so this label appears only for videos with a positive length.
        holder.setGone(R.id.tvPsDuration, item.getDuration() <= 0);
        holder.setText(R.id.tvPsDuration, TimeUtil.getMmss(item.getDuration()));
        // The play mark is visible only on pages that set a navigator.
        holder.setGone(R.id.ivPsPlay, mNavigator == null);
    }
}
