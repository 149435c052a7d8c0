/*
 * Shows the APKs already exported and lets a tap open one in the system installer. The list is
 * read from the AeExporter singleton on every onResume, not once in initData. Because of that,
 * exports finished on the other page show up as soon as this page comes back into view.
 */
package com.valtaza.apkextract.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.apkextract.lib.databinding.FragmentAeExportedBinding;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;

import app.ui.callbacks.ApkItemProvider;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;

/** The exported APKs, newest first; tapping one installs it. Reloaded whenever the page shows. */
public class AeExportedFragment extends BaseNoModelFragment<FragmentAeExportedBinding> {

    /**
     * Built with the fragment object, so onResume can fill it even on a resume that comes before
     * the list is shown.
     */
    private final StkProviderMultiAdapter<AeExportInfo> mAdapter = new StkProviderMultiAdapter<AeExportInfo>() {
        {
            addItemProvider(new ApkItemProvider(1));
        }
    };

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_exported;
    }

    @Override
    public void initView() {
        mDataBinding.rvAeExported.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAeExported.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A full replacement on each resume: the adapter always shows the exporter's current list,
        // with no merging of old rows.
        mAdapter.setList(AeExporter.getInstance().getExportedList());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onViewClick(mAdapter.getItem(position), view);
    }

    /** Tap on an exported APK: opens the system installer with it. */
    public static void onViewClick(AeExportInfo info, View view) {
        // Hands the stored file path to the system installer; this page does not check that the
        // file still exists.
        AppUtils.installApp(info.filePath);
    }
}
