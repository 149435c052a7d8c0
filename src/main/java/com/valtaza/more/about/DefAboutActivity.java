/*
 * Builds the about screen in initView. It binds the back button, fills the icon and the name line
 * from the installed app's info, and lists two rows, user agreement and privacy policy. Click
 * handling is wired through ClickHandler and CallbackDispatcher objects, and the static methods
 * onViewClick and onAboutItemClick take the activity as their first argument.
 */
package com.valtaza.more.about;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.more.databinding.ActivityDefAboutBinding;
import com.valtaza.more.entity.AboutItem;

import app.tax.ui.CallbackDispatcher;
import app.ui.callbacks.ClickHandler;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The about page: the app's icon, name and version, and the user agreement and privacy policy,
 * each shown in a dialog when tapped.
 */
public class DefAboutActivity extends BaseNoModelActivity<ActivityDefAboutBinding> {

    @Override
    public int onCreate() {
        // The layout whose binding is available as mDataBinding, typed ActivityDefAboutBinding.
        return R.layout.activity_def_about;
    }

    @Override
    public void initView() {
        mDataBinding.ivAboutBack.setOnClickListener(new ClickHandler(this, 7));
        mDataBinding.ivAboutIcon.setImageDrawable(AppUtils.getAppIcon());
        String version = AppUtils.getAppVersionName();
        // With an empty version only the app name is shown. Otherwise about_name_version is
        // formatted with the name and the version, e.g. the name and "1.0.3".
        mDataBinding.tvAboutName.setText(TextUtils.isEmpty(version) ? AppUtils.getAppName()
                : getString(R.string.about_name_version, AppUtils.getAppName(), version));
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        mDataBinding.rvAbout.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvAbout.setAdapter(adapter);
        // The listener is installed before the rows are filled; row positions follow the list
        // below.
        adapter.setOnItemClickListener(new CallbackDispatcher(0, this, adapter));
        List<AboutItem> items = new ArrayList<>();
        items.add(new AboutItem(getString(R.string.about_agreement), getString(R.string.about_agreement_content)));
        items.add(new AboutItem(getString(R.string.about_privacy), getString(R.string.about_privacy_content)));
        // setList replaces whatever rows the adapter held.
        adapter.setList(items);
    }

    @Override
    public void initData() {
    }

    /** Back button. */
    public static void onViewClick(DefAboutActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Shows the tapped item's text. */
    public static void onAboutItemClick(DefAboutActivity activity, DefAboutItemAdapter aboutAdapter,
                                        BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the list built in initView: 0 is the agreement, 1 is the privacy
        // policy.
        AboutItem item = aboutAdapter.getItem(position);
        // The OK button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(item.getTitle())
                .setMessage(item.getContent())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
