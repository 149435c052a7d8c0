/*
 * Hosts the APK extractor as two pager pages, the app list and the exported APKs, under a title
 * bar with back and search buttons. initView builds both fragments and their titles, then hands
 * them to the pager. initData shows a loading dialog and starts LoadPackageNamesCallback, which
 * receives the app-list fragment so the loaded names can go to it.
 */
package com.valtaza.apkextract.lib.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.apkextract.lib.databinding.ActivityAeDefApkInfoBinding;

import app.ui.callbacks.ActivityClickListener;
import app.ui.callbacks.AppPagerAdapter;
import app.ui.callbacks.LoadPackageNamesCallback;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * The APK extractor: a page with the installed non-system apps and a page with the exported APKs;
 * the search button opens {@link AeSearchActivity}.
 */
public class AeDefApkInfoActivity extends BaseNoModelActivity<ActivityAeDefApkInfoBinding> {

    /**
     * Kept in step with mTitles: entry i of each list is one pager page and its tab title, so the
     * two are always added in pairs.
     */
    public final List<Fragment> mFragmentList = new ArrayList<>();
    public final List<String> mTitles = new ArrayList<>();
    /**
     * Kept as a field so initData can pass this same instance to the loader; initData therefore
     * needs initView to have run first.
     */
    private AeAppListFragment mAppListFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_ae_def_apk_info;
    }

    @Override
    public void initView() {
        mDataBinding.ivAeBack.setOnClickListener(new ActivityClickListener(this, 0));
        mDataBinding.ivAeSearch.setOnClickListener(new ActivityClickListener(this, 1));
        mAppListFragment = new AeAppListFragment();
        mFragmentList.add(mAppListFragment);
        mTitles.add(getString(R.string.ae_tab_app_list));
        mFragmentList.add(new AeExportedFragment());
        mTitles.add(getString(R.string.ae_tab_exported));
        mDataBinding.vpAe.setAdapter(new AppPagerAdapter(this, getSupportFragmentManager()));
    }

    @Override
    public void initData() {
        // The loading dialog opens before the background load starts; the load itself is not
        // awaited here.
        showDialog(getString(R.string.ae_loading));
        RxUtil.create(new LoadPackageNamesCallback(this, mAppListFragment));
    }

    /** Back button. */
    public static void onPrimaryClick(AeDefApkInfoActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Search button. */
    public static void onSecondaryClick(AeDefApkInfoActivity activity, View view) {
        activity.startActivity(AeSearchActivity.class);
    }
}
