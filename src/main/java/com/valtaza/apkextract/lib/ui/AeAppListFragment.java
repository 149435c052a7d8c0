/*
 * Lists the installed non-system apps by package name and turns a tap into a small action dialog.
 * The list arrives from outside through setPackageNames; a tap stores the dialog in mActionDialog,
 * and the two static handlers close it before exporting the APK in the background or opening the
 * app's system details page. The handlers rely on onItemClickCallback having run first, because
 * both read mActionDialog.
 */
package com.valtaza.apkextract.lib.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.apkextract.lib.databinding.FragmentAeAppListBinding;

import app.ui.callbacks.ApkItemProvider;
import app.ui.callbacks.ExportCallback;
import app.ui.callbacks.FragmentClickListener;

import flc.ast.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * The installed non-system apps; tapping one offers to export its APK or to open its system
 * details page.
 */
public class AeAppListFragment extends BaseNoModelFragment<FragmentAeAppListBinding> {

    /**
     * The adapter is built with the fragment object rather than in initView, so setPackageNames
     * can store a list before the view exists; initView then attaches the adapter that already
     * holds it.
     */
    private final StkProviderMultiAdapter<String> mAdapter = new StkProviderMultiAdapter<String>() {
        {
            addItemProvider(new ApkItemProvider(0));
        }
    };
    /**
     * Holds the dialog from the latest tap only; each tap replaces it, and both action handlers
     * dismiss it through this field.
     */
    private Dialog mActionDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_app_list;
    }

    @Override
    public void initView() {
        mDataBinding.rvAeAppList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAeAppList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * The package names to list (from LoadPackageNamesCallback); the adapter keeps them, also when
     * they come before the view.
     */
    public void setPackageNames(List<String> packageNames) {
        mAdapter.setList(packageNames);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String packageName = mAdapter.getItem(position);
        // Inflated without a parent because the Dialog below becomes the owner of this view
        // through setContentView.
        View actions = LayoutInflater.from(mContext).inflate(R.layout.dialog_ae_app_action, null);
        // Both buttons get the same fragment and package name; only the trailing 0 or 1 differs,
        // which sets export and details apart.
        actions.findViewById(R.id.tvAeExport).setOnClickListener(new FragmentClickListener(this, packageName, 0));
        actions.findViewById(R.id.tvAeDetail).setOnClickListener(new FragmentClickListener(this, packageName, 1));
        mActionDialog = new Dialog(mContext);
        mActionDialog.setTitle(AppUtils.getAppName(packageName));
        mActionDialog.setContentView(actions);
        mActionDialog.show();
    }

    /** Export: copies the app's APK into the export folder in the background. */
    public static void onPrimaryClick(AeAppListFragment fragment, String packageName, View view) {
        // The action dialog is closed before the progress dialog opens, so the two never stack on
        // screen.
        fragment.mActionDialog.dismiss();
        fragment.showDialog(fragment.getString(R.string.ae_exporting));
        // The copy runs through RxUtil with an ExportCallback that holds this fragment and the
        // package name; this method returns without waiting for it.
        RxUtil.create(new ExportCallback(fragment, packageName));
    }

    /** App details: the system page of the app. */
    public static void onSecondaryClick(AeAppListFragment fragment, String packageName, View view) {
        fragment.mActionDialog.dismiss();
        AppUtils.launchAppDetailsSettings(packageName);
    }
}
