/*
 * Lists installed apps in a vertical list and lets the user toggle each one in or out of the
 * shared selection held by the TransferSelection singleton. Loading starts through ApkLoadTask
 * right after a loading dialog is shown. Each tap flips the row's selected flag, then either
 * removes the selection entry whose path equals the app's package name or appends a new entry. In
 * both cases it then asks the host FileTransferActivity to refresh its count.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentAppBinding;
import app.ast.utils.TransferSelection;

import java.io.File;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

import callback.ApkLoadTask;

public class AppFragment extends BaseNoModelFragment<FragmentAppBinding>{

    private AppAdapter appAdapter;
    private TransferSelection mInstance;

    /**
     * Returns the given fragment's adapter, which is null until initView has created it.
     */
    public static AppAdapter getAppAdapter(AppFragment fragment) {
        return fragment.appAdapter;
    }

    private void loadApks() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new ApkLoadTask(this));
    }


    @Override
    public void initData() {
        loadApks();
    }

    @Override
    public void initView() {
        mInstance = TransferSelection.getInstance();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        appAdapter = new AppAdapter();
        mDataBinding.recyclerView.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row's own flag is flipped first, and the search below then brings the selection list
        // into line with it.
        appAdapter.getItem(position).setSelected(!appAdapter.getItem(position).isSelected());
        appAdapter.notifyDataSetChanged();
        boolean found = false;
        int index = -1;
        // The package name doubles as the selection key, so index ends as the position of the match,
        // or is unused when none is found.
        for (SelectFileBean fileBean : mInstance.selectList) {
            index++;
            if (appAdapter.getItem(position).pkgName.equals(fileBean.getPath())) {//选中
                found = true;
                break;
            }
        }

        // Removal is by position, so a match in the third entry removes index 2. With no match, a
        // new entry is appended. Either way, the host is cast to FileTransferActivity next, so
        // this fragment must be hosted by that activity.
        if (found) {
            mInstance.selectList.remove(index);
        } else {
            // App entries are tagged type 4 and keyed by package name, with the app's display name
            // as their label.
            SelectFileBean selectFileBean = new SelectFileBean();
            selectFileBean.setType(4);
            selectFileBean.setName(AppUtils.getAppName(appAdapter.getItem(position).pkgName));
            selectFileBean.setPath(appAdapter.getItem(position).pkgName);
            AppUtils.AppInfo appInfo = AppUtils.getAppInfo(appAdapter.getItem(position).pkgName);
            // Size is the byte length of the installed package file at the path AppUtils reports.
            // For example, a 12,000,000-byte package file gives size 12000000.
            selectFileBean.setSize(new File(appInfo.getPackagePath()).length());
            mInstance.selectList.add(selectFileBean);
        }
        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_app;
    }
}
