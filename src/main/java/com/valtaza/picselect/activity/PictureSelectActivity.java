/*
 * Runs the picker. After permission is granted, initData loads the media store on a RxUtil
 * callback and fills three shared lists. mAllList holds the same entity objects as mPhotoList and
 * mVideoList, so an item checked on any page is checked on all of them. Each change goes through
 * refreshAllPosition, which keeps mSelectList in check order, refreshes the three fragments and
 * updates the confirm count. confirm returns the selected paths.
 */
package com.valtaza.picselect.activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtaza.picselect.databinding.ActivityPictureSelectBinding;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.BaseSelectFragment;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picture and video picker with the pages All, Photos and Videos over the media store. Checked
 * items are numbered in the order they were checked; confirm returns their paths in that order
 * (extra {@link #EXTRA_SELECT_PATHS}).
 */
public class PictureSelectActivity extends BaseNoModelActivity<ActivityPictureSelectBinding> {

    public static final String EXTRA_SELECT_PATHS = "select_paths";

    /**
     * Public so the page fragments can read and change the same objects.
     */
    public final List<SelectMediaEntity> mAllList = new ArrayList<>();
    public final List<SelectMediaEntity> mPhotoList = new ArrayList<>();
    public final List<SelectMediaEntity> mVideoList = new ArrayList<>();
    /** The checked items, in the order they were checked. */
    public final List<SelectMediaEntity> mSelectList = new ArrayList<>();
    private final List<BaseSelectFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_picture_select;
    }

    @Override
    public void initView() {
        mDataBinding.ivPsBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvPsConfirm.setOnClickListener(v -> confirm());
        mFragments.add(new SelectAllFragment());
        mTitles.add(getString(R.string.ps_tab_all));
        mFragments.add(new SelectPhotoFragment());
        mTitles.add(getString(R.string.ps_tab_photo));
        mFragments.add(new SelectVideoFragment());
        mTitles.add(getString(R.string.ps_tab_video));
        // With three pages the limit is 2, so every page stays created and can be refreshed while
        // it is off screen.
        mDataBinding.vpPs.setOffscreenPageLimit(mFragments.size() - 1);
        mDataBinding.vpPs.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        // Shows a count of 0 until the media has loaded and something is checked.
        mDataBinding.tvPsConfirm.setText(getString(R.string.ps_confirm, 0));
    }

    @Override
    public void initData() {
        // Media is loaded only after the permission is granted; if it is refused, the lists stay
        // empty.
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO)
                .reqPermissionDesc(getString(R.string.ps_permission_desc))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        RxUtil.create(new MediaLoader());
                    }
                })
                .request();
    }

    /**
     * Brings the selection order in line with the checks (unchecked items leave it, newly checked
     * ones join at the end), then renumbers every page and the confirm button.
     */
    public void refreshAllPosition() {
        // Unchecked items leave the list and the others keep their order. For example, check A
        // then B and uncheck A, and the list is [B]; check C next and it becomes [B, C].
        Iterator<SelectMediaEntity> it = mSelectList.iterator();
        while (it.hasNext()) {
            if (!it.next().isChecked()) {
                it.remove();
            }
        }
        // Items that are checked but not yet listed join at the end, in mAllList order (newest
        // first) when several join at once.
        for (SelectMediaEntity entity : mAllList) {
            if (entity.isChecked() && !mSelectList.contains(entity)) {
                mSelectList.add(entity);
            }
        }
        for (BaseSelectFragment fragment : mFragments) {
            fragment.refresh();
        }
        mDataBinding.tvPsConfirm.setText(getString(R.string.ps_confirm, mSelectList.size()));
    }

    /**
     * Opens the item at position for viewing.
     *
     * @param type 0 a picture of the Photos page, 1 a video of the Videos page
     */
    public void goPreview(int type, int position) {
        // Any type other than 1 reads from the photo list; the position must be valid for the
        // chosen list.
        SelectMediaEntity entity = (type == 1 ? mVideoList : mPhotoList).get(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(entity.getUri()), type == 1 ? "video/*" : "image/*");
        // Lets the viewing app read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    private void confirm() {
        ArrayList<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : mSelectList) {
            paths.add(entity.getPath());
        }
        // The paths come from the DATA column, in check order; an empty selection still returns
        // RESULT_OK with an empty list.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECT_PATHS, paths));
        finish();
    }

    /**
     * Reads the pictures (or the videos, with their duration) of the media store, newest first.
     *
     * @param dates if not null, receives each item's DATE_ADDED
     */
    public static List<SelectMediaEntity> queryMedia(Context context, boolean video,
                                                     Map<SelectMediaEntity, Long> dates) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Cursor columns are read by index, so this order matters: 0 id, 1 data, 2 name, 3 size, 4
        // date added, and 5 duration for videos only.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED};
        // Sorted newest first by the media store. try-with-resources closes the cursor even if
        // reading throws.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // The content uri is built from the row id, e.g. id 42 becomes the collection uri
                // followed by "/42".
                entity.setUri(ContentUris.withAppendedId(uri, cursor.getLong(0)).toString());
                entity.setPath(cursor.getString(1));
                entity.setMediaName(cursor.getString(2));
                entity.setSize(cursor.getLong(3));
                if (video) {
                    entity.setDuration(cursor.getLong(5));
                }
                if (dates != null) {
                    dates.put(entity, cursor.getLong(4));
                }
                list.add(entity);
            }
        }
        return list;
    }

    /** Reads the pictures and videos of the media store, newest first. */
    private class MediaLoader implements RxUtil.Callback<List<List<SelectMediaEntity>>> {

        /**
         * DATE_ADDED of every entity from both queries; used only to merge the two lists.
         */
        private final Map<SelectMediaEntity, Long> mDates = new HashMap<>();

        @Override
        public void doBackground(ObservableEmitter<List<List<SelectMediaEntity>>> emitter) {
            List<SelectMediaEntity> photos = queryMedia(PictureSelectActivity.this, false, mDates);
            List<SelectMediaEntity> videos = queryMedia(PictureSelectActivity.this, true, mDates);
            List<SelectMediaEntity> all = new ArrayList<>(photos);
            all.addAll(videos);
            // Each query is already newest first, but the two must be interleaved; comparing b
            // with a sorts descending. For example, a photo added at 100 and a video added at 200
            // put the video first.
            Collections.sort(all, (a, b) -> Long.compare(mDates.get(b), mDates.get(a)));
            // The order all, photos, videos must match the indices read in accept.
            List<List<SelectMediaEntity>> result = new ArrayList<>();
            result.add(all);
            result.add(photos);
            result.add(videos);
            emitter.onNext(result);
        }

        @Override
        public void accept(List<List<SelectMediaEntity>> lists) {
            // The lists are appended to, not replaced.
            mAllList.addAll(lists.get(0));
            mPhotoList.addAll(lists.get(1));
            mVideoList.addAll(lists.get(2));
            // Numbers the pages and sets the confirm count once the lists are filled.
            refreshAllPosition();
        }
    }
}
